// Stand-in for the IDE's action model.
package noria.model

class ActionContext

data class Trigger(val id: String)
