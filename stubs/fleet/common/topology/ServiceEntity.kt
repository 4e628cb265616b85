// Stand-in for the IDE's service entities.
package fleet.common.topology

import com.jetbrains.rhizomedb.Entity

interface ServiceEntity : Entity {
  val provider: String
}
