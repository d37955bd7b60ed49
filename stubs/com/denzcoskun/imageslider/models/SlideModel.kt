// Stand-in for com.denzcoskun.imageslider.models.SlideModel (ImageSlider library, not served by
// the registry): one slide of an ImageSlider, the URL of the image it shows.
package com.denzcoskun.imageslider.models

class SlideModel(var imageUrl: String? = null)
