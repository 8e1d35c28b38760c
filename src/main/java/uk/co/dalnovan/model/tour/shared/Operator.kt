/*
 * Holds an operator's id and name; the no-argument constructor sets id 0 and an empty name.
 */
package uk.co.dalnovan.model.tour.shared

data class Operator(
    val id: Int,
    val name: String
){
    constructor(): this(0,"")
}
