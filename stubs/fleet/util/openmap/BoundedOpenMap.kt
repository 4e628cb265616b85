// Stand-in for the IDE's open map.
package fleet.util.openmap

class BoundedOpenMap {
  companion object {
    fun empty() = BoundedOpenMap()
  }
}
