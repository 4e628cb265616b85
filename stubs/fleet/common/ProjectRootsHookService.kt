// Stand-in for the IDE's project roots service.
package fleet.common

import fleet.common.topology.ServiceEntity

class ProjectRootsHookService(override val provider: String) : ServiceEntity
