package app.gesture

/**
 * A themed input that restyles itself (fonts, colours, sizes) for a text field type.
 */
interface TextFieldListener {

    enum class TextFieldType {
        MediumTextField,
        LargeNumeralTextField
    }

    fun onTypeChanged(type: TextFieldType?)
}
