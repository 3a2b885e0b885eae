/*
 * Declares a package-level name for a shared preferences file.
 */
package midetia.alcoolougasolina

val PREF_FILE = "MyPref"
