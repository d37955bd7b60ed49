/*
 * Paged search payload for Moshi that merges an optional name term into the search filters when it
 * is built.
 */
package com.elnelia.myla.core.source.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchRequest(
    var search : ArrayList<Search>? = null,
    var page : Int = 1,
    var perpage : Int? = null,
    val simpleQuery : List<Search>? = null,
    val searchName : String? = null,
) {
    init {
        // A given searchName becomes a "like" filter on the name column
        if(this.searchName != null){
            if(this.search.isNullOrEmpty()){
                this.search = arrayListOf()
            }
            val nameFilter = Search("name", this.searchName, "like")
            // Search is a data class, so a name filter that is already present and equal by value
            // is not added a second time.
            if(this.search?.contains(nameFilter) != true){
                this.search?.add(nameFilter)
            }
        }
    }
}
