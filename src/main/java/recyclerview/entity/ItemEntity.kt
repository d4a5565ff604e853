package recyclerview.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Adds no members of its own; implementers satisfy MultiItemEntity only.
 */
interface ItemEntity: MultiItemEntity
