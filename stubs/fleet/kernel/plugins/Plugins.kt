// Stand-in for the IDE's plugin API and the registries a plugin fills.
package fleet.kernel.plugins

import fleet.frontend.run.api.RunTaskRegistrar
import fleet.frontend.ui.gotoPanel.GotoProviderFactory
import noria.model.ActionContext
import noria.model.Trigger

interface Plugin {
  fun load()
}

class PluginScope

fun findPluginScope(plugin: Plugin): PluginScope = PluginScope()

val actions = mutableMapOf<Trigger, suspend (ActionContext) -> Unit>()
val gotoProviders = mutableMapOf<GotoProviderFactory.ID, GotoProviderFactory<*>>()
val runTasks = RunTaskRegistrar()
val fileRefProcessors = mutableListOf<() -> Any>()
