// Stand-in for the IDE's entity database: one in-memory list of entities.
package com.jetbrains.rhizomedb

import kotlin.reflect.KClass

interface Entity

class DbContext(val impl: MutableList<Entity>) {
  companion object {
    val threadBound = DbContext(mutableListOf())
  }
}

fun exists(entity: Entity): Boolean = entity in DbContext.threadBound.impl

fun <T : Any> byEntityType(type: KClass<T>): List<T> = DbContext.threadBound.impl.filterIsInstance(type.java)
