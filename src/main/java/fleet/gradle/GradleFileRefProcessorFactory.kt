/*
 * Creates a new GradleFileRefProcessor on each call.
 */
package fleet.gradle

import fleet.gradle.run.GradleFileRefProcessor

internal val GradleFileRefProcessorFactory: () -> GradleFileRefProcessor = { GradleFileRefProcessor() }
