/*
 * Holds a title paired with its text; both are non-null.
 */
package tn.anypli.taxi216.data.model

data class Parameter(val title:String,val text:String)
