/*
 * Immutable trail summary of points and totals; unlike Trail, its cityId may be null.
 */
package uk.co.dalnovan.model.trail

import uk.co.dalnovan.model.user.paths.LatLngMini

data class SimpleTrail(
    val id:Long,
    val title:String,
    val points:List<LatLngMini>,
    val distance:Int,
    val duration:Int,
    val type:String,
    val cityId:Int?,
    val popularity:Int
)
