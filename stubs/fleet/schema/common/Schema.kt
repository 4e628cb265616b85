// Stand-in for the IDE's schema API.
package fleet.schema.common

import fleet.util.openmap.BoundedOpenMap
import java.lang.reflect.Modifier
import kotlin.reflect.KClass
import kotlin.reflect.KType

class ObjectSchema(val properties: List<Property>) {
  class Property(val key: String, val optional: Boolean, val schema: Any)

  class Context(val properties: MutableList<Property> = mutableListOf()) {
    fun property(key: String, optional: Boolean, schema: Any) = properties.add(Property(key, optional, schema))
  }
}

fun schemaForType(type: KType, description: String?, options: BoundedOpenMap): Any =
  ObjectSchema((type.classifier as KClass<*>).java.declaredFields.filter { !Modifier.isStatic(it.modifiers) }
                 .map { ObjectSchema.Property(it.name, false, it.genericType) })
