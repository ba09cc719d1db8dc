/*
 * Supplies an optional set of inspection tables to composition, null by default.
 */
package ui.inspection

import runtime.StaticLocal
import runtime.staticCompositionLocalOf

val localInspectionTables: StaticLocal<Set<InspectionTable>?> = staticCompositionLocalOf { null }
