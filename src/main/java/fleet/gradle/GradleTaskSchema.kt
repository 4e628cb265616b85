/*
 * Builds a configuration type whose schema copies each property of the schema derived from
 * GradleRunTask.
 */
package fleet.gradle

import fleet.frontend.run.api.ConfigurationType
import fleet.gradle.protocol.GradleRunTask
import fleet.schema.common.ObjectSchema
import fleet.schema.common.schemaForType
import fleet.util.openmap.BoundedOpenMap
import kotlin.reflect.typeOf

internal val GradleTaskSchema: () -> ConfigurationType = {
  object : ConfigurationType {
    override fun ObjectSchema.Context.defineSchema() {
      (schemaForType(typeOf<GradleRunTask>(), null, BoundedOpenMap.empty()) as? ObjectSchema)?.properties?.forEach {
        property(it.key, it.optional, it.schema)
      }
    }

    override fun suggestName(): String? = null
  }
}
