/*
 * Holds TabItem entries in a typed ArrayList. Every override only calls the ArrayList version, so
 * the list behaves exactly like its superclass.
 */
package com.brivitia.module_common.bean

import java.util.ArrayList

class Tab : ArrayList<TabItem>() {
    override val size: Int
        get() = super.size
    override fun contains(element: TabItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: TabItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: TabItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: TabItem): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 until size.
     */
    override fun removeAt(index: Int): TabItem {
        return super.removeAt(index)

    }
}
