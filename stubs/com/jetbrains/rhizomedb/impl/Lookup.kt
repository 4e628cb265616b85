// Stand-in for the IDE's entity database lookup.
package com.jetbrains.rhizomedb.impl

import com.jetbrains.rhizomedb.Entity
import kotlin.reflect.KClass

fun <E : Entity, V> lookupImpl(db: List<Entity>, attribute: (E) -> V, value: V, type: KClass<E>): List<E> =
  db.filterIsInstance(type.java).filter { attribute(it) == value }
