// Stand-in for the IDE's go-to panel, shown on the console.
package fleet.frontend.ui.gotoPanel

import com.jetbrains.rhizomedb.byEntityType
import fleet.common.fs.SharedProjectRootStatusEntity
import fleet.kernel.plugins.gotoProviders
import noria.NoriaContext
import noria.ReadScope
import noria.model.ActionContext
import noria.model.Trigger

interface GotoProviderFactory<T> {
  data class ID(val id: String)

  val trigger: Trigger
  val name: String
  val ReadScope.placeholderText: String
  val plaqueText: String?
  fun NoriaContext.createProvider(actionContext: ActionContext): GotoProjectRootProvider<*>
}

class GotoProjectData<T>(val root: SharedProjectRootStatusEntity, val data: T)

typealias GotoProjectResult<T> = GotoProjectData<T>

abstract class GotoProjectRootProvider<T : Any> {
  abstract fun createData(root: SharedProjectRootStatusEntity): T?
  abstract fun confirmData(data: GotoProjectData<T>, actionContext: ActionContext)

  fun show(title: String, actionContext: ActionContext) {
    println(title)
    val items = byEntityType(SharedProjectRootStatusEntity::class).mapNotNull { root -> createData(root)?.let { GotoProjectData(root, it) } }
    items.forEachIndexed { i, item -> println("$i: ${item.root.root.id}") }
    readlnOrNull()?.toIntOrNull()?.let(items::getOrNull)?.let { confirmData(it, actionContext) }
  }
}

suspend fun performGotoPanelAction(ids: List<GotoProviderFactory.ID>, actionContext: ActionContext) {
  with(gotoProviders.getValue(ids.first())) {
    NoriaContext.createProvider(actionContext).show("$name: ${ReadScope.placeholderText}?", actionContext)
  }
}
