package model

/** One template category of the preview screen: its name and the paths of its pictures. */
data class TemplateItem(val name: String, val list: ArrayList<String>)
