/*
 * Converts BonusResponse to and from JSON with Moshi, mapping the keys "bonus" and "bonus_balance"
 * onto data and balance. Reading walks the object once, matching each key to an index in options
 * and passing its value to the list or int adapter. Unknown keys are skipped. A null or absent
 * field throws JsonDataException. Writing emits both keys in the same order.
 */
package tn.anypli.taxi216.data.model.bonus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BonusResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BonusResponse>() {
  /**
   * Index order must match the branches in fromJson: 0 is "bonus" and 1 is "bonus_balance".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bonus",
      "bonus_balance")

  private val listOfBonusAdapter: JsonAdapter<List<Bonus>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Bonus::class.java), emptySet(), "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "balance")

  override fun toString(): String = "GeneratedJsonAdapter(BonusResponse)"

  override fun fromJson(reader: JsonReader): BonusResponse {
    var data: List<Bonus>? = null
    var balance: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier one.
        0 -> data = listOfBonusAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'data' was null at ${reader.path}")
        1 -> balance = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'balance' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-field checks run only after the whole object is consumed.
    return BonusResponse(
        data = data ?: throw JsonDataException("Required property 'data' missing at ${reader.path}"),
        balance = balance ?: throw JsonDataException("Required property 'balance' missing at ${reader.path}")
    )
  }

  /**
   * A null value is rejected here, so nullable writes need nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: BonusResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bonus")
    listOfBonusAdapter.toJson(writer, value.data)
    writer.name("bonus_balance")
    intAdapter.toJson(writer, value.balance)
    writer.endObject()
  }
}
