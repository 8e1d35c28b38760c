package uk.co.dalnovan.model.plan

/** A titled group of plans in the plan lists. */
open class PlanCategory(val title: String, val plans: List<IPlanPreview>)
