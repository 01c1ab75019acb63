/*
 * Holds a title and id; toString yields just the title.
 */
package tn.anypli.taxi216.data.model

data class FilterItem(val title:String,val id:Int) {
    override fun toString(): String {
        return title
    }
}
