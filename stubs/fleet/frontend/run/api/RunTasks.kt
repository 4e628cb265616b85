// Stand-in for the IDE's run task API.
package fleet.frontend.run.api

import fleet.schema.common.ObjectSchema

interface ConfigurationType {
  fun ObjectSchema.Context.defineSchema()
  fun suggestName(): String?
}

class RunTaskBuilder {
  var iconKey: String? = null
  val schema = ObjectSchema.Context()
  var copy: ((Any) -> Any)? = null

  fun setIcon(key: String) { iconKey = key }

  fun schemaBuilder(builder: () -> ConfigurationType) = with(builder()) { schema.defineSchema() }

  @Suppress("UNCHECKED_CAST")
  fun <T : Any> copyHandler(handler: (T) -> T) { copy = handler as (Any) -> Any }
}

class RunTaskRegistrar {
  val tasks = mutableMapOf<String, RunTaskBuilder>()

  fun task(type: String, config: (RunTaskBuilder) -> Unit) {
    tasks[type] = RunTaskBuilder().also(config)
  }
}
