/*
 * Declares a class with no constructor parameters, members or body.
 */
package fleet.gradle.run

class GradleFileRefProcessor
