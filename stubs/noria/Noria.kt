// Stand-in for the IDE's UI scopes.
package noria

object NoriaContext

object ReadScope
