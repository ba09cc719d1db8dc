package login

/**
 * A choice shown to the user by its label and sent on by its value.
 */
interface LabelValue {
    val label: String
    val value: String
}
