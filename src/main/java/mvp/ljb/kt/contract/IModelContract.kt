/*
 * Marker interface with no members; BaseModel implements it, and presenter models are bounded by
 * it.
 */
package mvp.ljb.kt.contract

interface IModelContract
