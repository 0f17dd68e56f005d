/*
 * Turns text recognized across many frames into one card result. It emits the result only when
 * name, number and expiry have each been read consistently. scan parses a single frame: it takes
 * the number and expiry by pattern and picks the name by its position near the number. Each value
 * is pushed into a capped history, and a majority vote across the histories decides the result.
 * The result is posted once as a ConsumableValue, and then the histories are cleared.
 */
package com.aldania.core.features.ocr

import android.graphics.Rect
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.money.ConsumableValue
import androidx.lifecycle.MutableLiveData
import com.google.firebase.ml.vision.text.FirebaseVisionText
import kotlinx.coroutines.launch
import java.util.Date
import kotlin.math.abs

class CreditCardRecognitionViewModel: ViewModel() {
    private val mutableResult = MutableLiveData<ConsumableValue<CreditCard>>()
    val result: LiveData<ConsumableValue<CreditCard>> = mutableResult

    /**
     * Up to 23 recent readings are kept for each field, and a value needs at least 3 equal
     * readings to win.
     */
    private val maxHistorySize = 23
    private val minMatches = 3
    /**
     * A name line counts only if its left edge lies within 10 px of the number's left edge.
     */
    private val maxXDistance = 10
    /**
     * Nothing in this class assigns it; scan only reads it to compute the duration.
     */
    @JvmField var lastScanTime: Date? = null
    private val nameHistory: MutableList<String> = mutableListOf()
    private val numberHistory: MutableList<String> = mutableListOf()
    private val expiryHistory: MutableList<String> = mutableListOf()

    private var cardNumber: String? = null
    /**
     * Unlike cardNumber, these are not reset at the start of each scan, so a frame without a
     * number uses the last number position found.
     */
    private var numberLeft: Int? = null
    private var numberTop: Int = 0

    data class CreditCard(
        val duration: Long,
        val name: String?,
        val number: String?,
        val expire: String?
    )

    /**
     * The newest entry goes to the front, and above 23 entries the oldest is dropped from the end;
     * null readings are not recorded.
     */
    private fun addToHistory(history: MutableList<String>, part: String?) {
        if (part == null) return
        history.add(0, part)
        if (history.size > maxHistorySize) history.removeAt(history.size - 1)
    }

    /**
     * Sorts a copy so equal values sit next to each other, then counts each run. For example,
     * 11/25, 12/25, 12/25, 12/25 gives runs of 1 and 3, so the result is 12/25. On a tie, the
     * value that sorts first wins because the test is strictly greater.
     */
    private fun getMostFrequent(history: MutableList<String>): String? {
        var count = 0
        var maxCount = -1
        var maxString = ""
        var tmpString = ""
        history.sortedBy { it }.forEach {
            if (it != tmpString) {
                if (count > maxCount) {
                    maxCount = count
                    maxString = tmpString
                }
                count = 1
                tmpString = it
            } else count++
        }
        if (count > maxCount) {
            maxCount = count
            maxString = tmpString
        }
        // Fewer than 3 equal readings, including an empty history, gives null.
        if (maxCount < minMatches) return null
        return maxString
    }

    fun scan(firebaseVisionText: FirebaseVisionText, rect: Rect){
        viewModelScope.launch {
            cardNumber = null
            var name: String? = null
            var nameTop: Int = 0
            var expiry: String? = null

            firebaseVisionText.textBlocks.forEach {
                it.lines.forEach {
                    // Lines without a box, or not fully inside rect, are skipped; return@forEach
                    // moves on to the next line.
                    if (it.boundingBox == null || !rect.contains(it.boundingBox))
                        return@forEach

                    val text = it.text
                    // Spaces are removed so a grouped number such as 4111 1111 1111 1111 becomes
                    // 4111111111111111, which matches the 16-digit branch starting with 4.
                    val formatted = text.replace(" ", "")
                    val cardRegex = "^(?:4[0-9]{12}(?:[0-9]{3})?|[25][1-7][0-9]{14}|6(?:011|5[0-9][0-9])[0-9]{12}|3[47][0-9]{13}|3(?:0[0-5]|[68][0-9])[0-9]{11}|(?:2131|1800|35\\d{3})\\d{11})\$"
                    // Accepts only MM/YY with a month from 01 to 12: 08/27 matches and 13/27 does
                    // not.
                    val expiryRegex = "^(0[1-9]|1[0-2])/[0-9]{2}\$"
                    // A number match takes priority over an expiry match, and if several lines
                    // match, the last one in the frame wins.
                    when {
                        Regex(cardRegex).containsMatchIn(formatted) -> {
                            cardNumber = formatted
                            numberLeft = it.boundingBox?.left ?: 0
                            numberTop = it.boundingBox?.top ?: 0
                        }
                        Regex(expiryRegex).containsMatchIn(formatted) -> {
                            expiry = formatted
                        }
                        // Finds an expiry inside a longer line. For example, VALID THRU 08/27
                        // fails the anchored test as a whole, but its token 08/27 passes.
                        text.length > 5 -> {
                            text.split(" ").forEach {
                                if (it.length == 5 && it.contains("/") && Regex(expiryRegex).containsMatchIn(it))
                                    expiry = it
                            }
                        }
                    }
                }
            }
            // Holds the smallest vertical gap found so far; 0 means no candidate yet.
            var dist = 0
            firebaseVisionText.textBlocks.forEach {
                it.lines.forEach {
                    if (it.boundingBox == null || !rect.contains(it.boundingBox))
                        return@forEach

                    val text = it.text
                    // Needs at least two uppercase words: AB CD matches, while a single word such
                    // as ABCD does not.
                    if (Regex("^([A-Z]+\\s?\\b){2,}$").containsMatchIn(text)) {
                        val newNameTop = it.boundingBox?.top ?: 0
                        val newNameLeft = it.boundingBox?.left ?: 0
                        if (numberLeft != null && abs(numberLeft!! - newNameLeft) < maxXDistance) {
                            // Among left-aligned candidates, the line whose top is closest to the
                            // number's top is chosen.
                            if (dist == 0 || abs(numberTop - newNameTop) < dist) {
                                name = text
                                nameTop = newNameTop
                                dist = abs(numberTop - nameTop)
                            }
                        }
                    }
                }
            }

            addToHistory(expiryHistory, expiry)
            addToHistory(numberHistory, cardNumber)
            addToHistory(nameHistory, name)

            // create result
            val finalName = getMostFrequent(nameHistory)
            if (finalName == null) return@launch

            // When lastScanTime is null, the result is the current epoch time in milliseconds.
            val duration = Date().time - (lastScanTime?.time ?: 0)
            val finalNumber = getMostFrequent(numberHistory)
            if (finalNumber == null) return@launch

            val finalExpiry = getMostFrequent(expiryHistory)
            if (finalExpiry == null) return@launch

            val creditCard = CreditCard(duration, finalName, finalNumber, finalExpiry)
            // postValue delivers the card to observers of result, wrapped so it can be consumed
            // once.
            mutableResult.postValue(ConsumableValue(creditCard))
            // Clearing all three histories means the next result needs 3 fresh matching readings
            // for each field.
            nameHistory.clear()
            expiryHistory.clear()
            numberHistory.clear()
        }
    }

}
