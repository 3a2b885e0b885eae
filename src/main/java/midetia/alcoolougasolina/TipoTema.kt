/*
 * Three theme modes, each paired with its lowercase string value.
 */
package midetia.alcoolougasolina

enum class TipoTema(val valor: String) {
    LIGHT_MODE("light"), DARK_MODE("dark"), DEFAULT_MODE("default")
}
