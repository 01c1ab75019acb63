/*
 * Car types keyed by a string value, which toString returns and fromValue looks up.
 */
package tn.anypli.taxi216.global.enumeration

enum class CarType(val value: String) {
    CAR_TYPE_4("4"),
    CAR_TYPE_8("8");


    override fun toString(): String {
        return value
    }

    companion object {
        private val map = values().associateBy(CarType::value)
        /**
         * Returns null for any string without a matching value, such as "6".
         */
        fun fromValue(type: String) = map[type]
        fun getTypes(): List<CarType> = values().toList()
    }
}
