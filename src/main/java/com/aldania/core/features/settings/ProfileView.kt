/*
 * Shows the avatar stored in SessionPrefs cropped to a circle or a hexagon, and falls back to a
 * theme image when no avatar can be built. Both shapes are built together from the base64 avatar
 * and kept in companion fields shared by every instance, so one decode serves all views. Posting
 * any value to imageChanged makes each attached view run loadAvatar again. The shape flag must be
 * set before loadAvatar runs, because avatarDrawable reads it to choose the bitmap.
 */
package com.aldania.core.features.settings

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Base64

import androidx.appcompat.widget.AppCompatImageView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.aldania.amazon.flex.R
import com.aldania.core.extension.themeImageDrawableBinding
import com.aldania.core.features.settings.model.AccountThemeModel

import app.money.SessionPrefs
import app.core.Logger

import kotlin.math.sqrt

class ProfileView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private val themeModel = AccountThemeModel(context)
    val accountThemeModel: AccountThemeModel get() { return themeModel }
    /**
     * Makes avatarDrawable use hexAvatarBitmap instead of circleAvatarBitmap; it comes from the
     * first ProfileView styleable attribute or from setTheme.
     */
    private var hexagonShape: Boolean = false
    /**
     * The posted Boolean is ignored, so true and false both trigger a reload.
     */
    private val avatarObserver = Observer<Boolean> { loadAvatar() }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProfileView)
        // Read before loadAvatar below so that the first drawable already has the chosen shape.
        hexagonShape = typedArray.getBoolean(0, false)
        typedArray.recycle()
        loadAvatar()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is not tied to a lifecycle, so it is paired with removeObserver on
        // detach; LiveData also delivers its current value on registration, so a view attached
        // after a post still reloads.
        imageChanged.observeForever(avatarObserver)
    }

    override fun onDetachedFromWindow() {
        imageChanged.removeObserver(avatarObserver)
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * Shared by all instances and rebuilt together, so after a successful build both are
         * non-null.
         */
        var circleAvatarBitmap : Bitmap? = null
        var hexAvatarBitmap : Bitmap? = null
        var imageChanged = MutableLiveData<Boolean>()
        /** Set each time the grid dashboard resumes. */
        var isGridTileOpen = false
        fun setGridTileIsOpen(open: Boolean) { isGridTileOpen = open }

        // Builds the circular avatar and its hexagon variant from the stored base64 image
        fun createAvatarBitmap(forceRefresh: Boolean): Bitmap? {
            // The cache is reused only when it exists, no refresh is forced and isLoggedIn is
            // false; the rebuild below sets isLoggedIn to false, so a true value set elsewhere
            // makes the next call rebuild.
            if ((circleAvatarBitmap != null) && !forceRefresh) {
                val sessionPrefs = SessionPrefs.getInstance()
                if (!(sessionPrefs.isLoggedIn)) { return circleAvatarBitmap }
            }
            val _avatar = SessionPrefs.getInstance().avatar
            if (SessionPrefs.getInstance().avatar.isEmpty()) { return null }
            val _byteArray = Base64.decode(_avatar, Base64.DEFAULT)
            val _bitmap = BitmapFactory.decodeByteArray(_byteArray, 0, _byteArray.size)
            val bWidth = _bitmap.width.toFloat()
            val bHeight = _bitmap.height.toFloat()
            var _width   : Float
            var _left    : Float
            var _right   : Float
            val _top    : Float
            val _bottom : Float
            // Square crop: the top square for portrait images, the centred square for landscape ones
            if (bWidth <= bHeight) {
                _width = bWidth
                _left = 0.0f
                _top = 0.0f
                _bottom = _width
                _right = bWidth
            } else {
                _width = bHeight
                _top = 0.0f
                _left = (bWidth - bHeight) / 2
                _right = _left + _width
                _bottom = bHeight
            }
            val imageBitmap = Bitmap.createBitmap(_width.toInt(), _width.toInt(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(imageBitmap)
            val color = -0xBDBDBE
            val paint = Paint()
            val iSrc: Rect = Rect(_left.toInt(), _top.toInt(), _right.toInt(),_bottom.toInt())
            val iDest: Rect = Rect(0,0,_width.toInt(),_width.toInt())
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);
            val _radius = _width / 2
            // The circle works as a mask: with SRC_IN, the bitmap drawn next keeps only the pixels
            // inside it, and the corners stay transparent.
            canvas.drawCircle(_radius, _radius, _radius, paint);
            paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(_bitmap, iSrc, iDest, paint);
            circleAvatarBitmap = imageBitmap
            // The hexagon uses the whole decoded image at its own size rather than the square
            // crop, so its output keeps the raw width and height.
            val _byteArrayI = Base64.decode(_avatar, Base64.DEFAULT)
            val _bitmapRaw = BitmapFactory.decodeByteArray(_byteArrayI, 0, _byteArrayI.size)
            val width = _bitmapRaw.width
            val height = _bitmapRaw.height
            val _paint = Paint()
            _paint.isAntiAlias = true
            _paint.style = Paint.Style.FILL
            _paint.strokeWidth = 3F
            val path = Path()
            // Hexagon with a corner on each side, vertically centred in the image
            val side = (width / 2).toFloat()
            // Example: a 100x100 image gives side 50, hexHeight about 86.6 and startY about 6.7,
            // with corners at x 0, 25, 75 and 100.
            val hexHeight = (sqrt(3.0) * side).toFloat()
            val startY = (height - hexHeight) / 2
            path.reset()
            path.moveTo(side / 2, startY)

            path.lineTo(0F, hexHeight / 2 + startY)
            path.lineTo(side / 2, hexHeight + startY)

            path.lineTo((side * 1.5).toFloat(), hexHeight + startY)
            path.lineTo(2 * side, hexHeight / 2 + startY)
            path.lineTo((side * 1.5).toFloat(), startY)

            path.lineTo(side / 2, startY)

            path.close()
            // A shader at the image's own size maps each pixel in the path to the same avatar
            // pixel, so the hexagon shows the image unscaled.
            _paint.shader = BitmapShader(_bitmapRaw, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            val _bitmapHex = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            Canvas(_bitmapHex).drawPath(path, _paint)
            hexAvatarBitmap = _bitmapHex

            val currentUser = SessionPrefs.getInstance()
            currentUser.isLoggedIn = false

            return circleAvatarBitmap
        }
    }

    /**
     * Wraps whichever shared bitmap matches hexagonShape in a new BitmapDrawable each time it is
     * read.
     */
    private val avatarDrawable : Drawable get() {
        val _bitmap = if (hexagonShape){ hexAvatarBitmap } else circleAvatarBitmap
        return BitmapDrawable(context.resources, _bitmap)
    }

    fun loadAvatar() {
        val sessionPrefs = SessionPrefs.getInstance()
        // A null result, which comes back when the stored avatar is empty, sends the view to the
        // theme image.
        if (sessionPrefs.avatar.isNotEmpty() && createAvatarBitmap(false) != null) {
            this.setImageDrawable(avatarDrawable)
        } else {
            // Any exception while reading or binding the theme image is logged rather than thrown.
            try {
                val themeDrawable = themeModel.theme?.account?.tile?.profileImage?.content
                themeImageDrawableBinding(this, themeDrawable, null)
            } catch (ex: Exception) {
                Logger.errorMessage("setImageByName "+ex)
            }
        }
    }
    /**
     * Only stores the flag; call loadAvatar afterwards to make the view show the other shape.
     */
    fun setTheme(hexagon: Boolean) {
        hexagonShape = hexagon
    }
}
