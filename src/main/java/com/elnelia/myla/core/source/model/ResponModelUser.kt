/*
 * Wraps a ModelUser list, inside a ModelPagination subclass, in a ModelMainRespon response.
 */
package com.elnelia.myla.core.source.model

class ResponModelUser:ModelMainRespon() {
     var user:Data = Data()
    class Data:ModelPagination(){
      var data:ArrayList<ModelUser> = arrayListOf()
    }
}
