package co.lorbemex.android.app.csat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Toast
import co.lorbemex.android.ApiCallback
import co.lorbemex.android.BaseActivity
import co.lorbemex.android.HttpMethod
import co.lorbemex.android.HttpRequest
import co.lorbemex.android.HttpResponse
import co.lorbemex.android.Injection
import co.lorbemex.android.JsonField
import co.lorbemex.android.R
import co.lorbemex.android.data.LocalRepository

/**
 * The survey after a support session: the user rates it from one to five stars, may add a
 * comment, and sends it (`POST csat`). Sending is possible once a rating is picked.
 */
class UjetCsatActivity : BaseActivity() {

    class CsatBody {
        @JvmField @JsonField("menu_id") var menuId: Int = 0
        @JvmField @JsonField("rating") var rating: Int = 0
        @JvmField @JsonField("comment") var comment: String? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ujet_activity_csat)
        val rating = findViewById<RatingBar>(R.id.ujet_csat_rating)
        val comment = findViewById<EditText>(R.id.ujet_csat_comment)
        val send = findViewById<Button>(R.id.ujet_csat_send)
        rating.setOnRatingBarChangeListener { _, value, _ -> send.isEnabled = value >= 1f }
        send.setOnClickListener {
            send.isEnabled = false
            val body = CsatBody().also {
                it.menuId = LocalRepository.getInstance(this, Injection.configuration).getSelectedMenuId()
                it.rating = rating.rating.toInt()
                it.comment = comment.text.toString().trim().ifEmpty { null }
            }
            Injection.provideApiManager(this).send(HttpMethod.Post, "csat", body, String::class.java,
                object : ApiCallback<String> {
                    override fun onResponse(request: HttpRequest, response: HttpResponse<String>) {
                        if (response.statusCode < 400) {
                            Toast.makeText(this@UjetCsatActivity, R.string.ujet_csat_thanks, Toast.LENGTH_SHORT).show()
                            finish()
                        } else {
                            onFailure(request, IllegalStateException(response.errorMessage))
                        }
                    }

                    override fun onFailure(request: HttpRequest, throwable: Throwable) {
                        send.isEnabled = true
                        Toast.makeText(this@UjetCsatActivity, R.string.ujet_error_request, Toast.LENGTH_LONG).show()
                    }
                })
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, UjetCsatActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
