/*
 * Wraps a list of Advice. The no-argument constructor gives an empty list.
 */
package uk.co.dalnovan.model.mivatec

data class MivaTec(val advice: List<Advice>){
    constructor() : this(listOf())
}
