// Stand-in for the IDE's icon keys.
package fleet.frontend.icons

object IconKeys {
  object FileTypes {
    const val gradle = "gradle"
  }
}
