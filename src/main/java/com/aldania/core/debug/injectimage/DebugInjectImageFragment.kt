/*
 * Fills two filename fields, front and back, either by picking images from the device's media
 * store or, for the check type, by choosing a preset from a number picker. The image type comes
 * from the fragment arguments in onActivityCreated and decides whether the picker is shown. Each
 * pick first goes through requestStoragePermission, and if permission has to be asked for,
 * onRequestPermissionsResult resumes the pick under request codes 200 (front) or 300 (back). The
 * gallery result returns to onActivityResult under codes 1 (front) or 2 (back), which looks up the
 * file path and writes it to the matching field.
 */
package com.aldania.core.debug.injectimage

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.NumberPicker

import androidx.core.content.ContextCompat

import com.aldania.amazon.flex.R
import com.aldania.core.features.BaseDetailFragment

class DebugInjectImageFragment : BaseDetailFragment() {

    /**
     * Permission request codes for the front and back flows, kept apart from the activity request
     * codes 1 and 2 that onActivityResult maps to the front and back fields.
     */
    val frontImageRequestCode = 200
    val backImageRequestCode = 300

    /**
     * Set from the fragment arguments in onActivityCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageType: DebugInjectImageAdapterType

    companion object {
        /**
         * Index the number picker starts on; it matches the values[0] filenames written when the
         * picker is set up.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_debug_inject_image, container, false)
    }

    /**
     * Returns true on API levels above P (28), or when at least one of the write and read
     * permissions is granted, because the check negates "both denied". For example, write granted
     * and read denied gives true. Otherwise it requests both permissions under 200 for front or
     * 300 for back and returns false, and onRequestPermissionsResult carries the pick on.
     */
    fun requestStoragePermission(front: Boolean): Boolean {
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P
            || !((ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    && (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)))
        {
            return true
        }
        else
        {
            requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), if(front) frontImageRequestCode else backImageRequestCode
            )
        }
        return false
    }

    /**
     * Back-image flow: passing false makes any permission request use code 300, and the gallery
     * opens with code 2 only when permission is already held; onRequestPermissionsResult calls
     * this again after a grant.
     */
    fun pickImage()
    {
        if (requestStoragePermission(false)) {
            startActivityForResult(
                Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                ), 2
            )
        }
    }

    fun readFilenames()
    {
        val front = requireView().findViewById<EditText>(R.id.front_image_filename_txt).text.toString()
        val back = requireView().findViewById<EditText>(R.id.back_image_filename_txt).text.toString()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // Requires an ImageTypeKey argument holding a DebugInjectImageAdapterType; when it is
        // missing, the cast of null throws here.
        imageType = arguments?.getSerializable("ImageTypeKey") as DebugInjectImageAdapterType

        // button - pick front image file
        requireView().findViewById<Button>(R.id.select_front_image_button)
            .setOnClickListener {
                // Front flow follows the same steps as pickImage, with codes 200 and 1 instead.
                if (requestStoragePermission(true)) {
                    startActivityForResult(
                        Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        ), 1
                    )
                }
            }

        // button - pick back image file
        requireView().findViewById<Button>(R.id.select_back_image_button)
            .setOnClickListener { pickImage() }

        // button - confirm selected files
        requireView().findViewById<Button>(R.id.confirm_btn)
            .setOnClickListener { readFilenames() }

        // button - clear selected files
        requireView().findViewById<Button>(R.id.clear_btn)
            .setOnClickListener {
                // Clearing empties both fields in either image type.
                requireView().findViewById<EditText>(R.id.front_image_filename_txt).setText("")
                requireView().findViewById<EditText>(R.id.back_image_filename_txt).setText("")
            }


        when(imageType)
        {
            DebugInjectImageAdapterType.IMAGE_TYPE_CHECK ->
            {
                // show the picker
                requireView().findViewById<NumberPicker>(R.id.picker).visibility = View.VISIBLE

                // set value for the picker

                // test-data
                val values = arrayOf("check1", "check4", "manualReview", "upperlimit")

                // The range 0..3 covers the four entries, so newVal from the listener indexes
                // values directly; choosing index 2 fills manualReviewfront.jpg and
                // manualReviewback.jpg.
                requireView().findViewById<NumberPicker>(R.id.picker)
                    .apply {
                        displayedValues = values
                        minValue = 0
                        maxValue = values.size - 1
                        value = DEFAULT_INDEX
                        // fill in the filenames for the chosen value
                        setOnValueChangedListener { _, _, newVal ->
                            requireView().findViewById<EditText>(R.id.front_image_filename_txt).setText("${values[newVal]}front.jpg")
                            requireView().findViewById<EditText>(R.id.back_image_filename_txt).setText("${values[newVal]}back.jpg")
                        }
                    }

                // The change listener fires only when the value changes, so the default entry's
                // names, check1front.jpg and check1back.jpg, are written here.
                requireView().findViewById<EditText>(R.id.front_image_filename_txt).setText("${values[0]}front.jpg")
                requireView().findViewById<EditText>(R.id.back_image_filename_txt).setText("${values[0]}back.jpg")
            }
            DebugInjectImageAdapterType.IMAGE_TYPE_SCAN_ID ->
            {
                // hide
                requireView().findViewById<NumberPicker>(R.id.picker).visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //region request-result
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result without data leaves both fields unchanged.
        if (data != null && resultCode == Activity.RESULT_OK) {
            val projection = arrayOf(
                MediaStore.MediaColumns.DATA,
                MediaStore.Images.ImageColumns.ORIENTATION
            )
            var cursor: Cursor? = null
            val activity = activity
            // Copying activity to a local lets the null check smart-cast it; the query runs only
            // when a content Uri came back.
            if (data.data != null && activity != null) {
                val resolver = activity.contentResolver
                resolver?.apply {
                    cursor = query(
                        data.data!!,
                        projection,
                        null,
                        null,
                        null
                    )
                }
            }

            if (cursor != null) {
                val column = cursor!!.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                cursor!!.moveToFirst()
                // Code 1 fills the front field and code 2 the back; any other code writes nothing,
                // but the cursor is still closed below.
                when (requestCode) {
                    1 -> {
                        requireView().findViewById<EditText>(R.id.front_image_filename_txt).setText(cursor!!.getString(column))
                    }
                    2 -> {
                        requireView().findViewById<EditText>(R.id.back_image_filename_txt).setText(cursor!!.getString(column))
                    }
                }
                cursor!!.close()
            }
        }
    }
    //endregion

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode) {
            // grantResults[0] is WRITE_EXTERNAL_STORAGE, the first permission requested;
            // requestStoragePermission(true) then passes because a permission is held, so no
            // second request is made and the gallery opens with code 1.
            frontImageRequestCode ->
            {
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestStoragePermission(true)
                ) {
                    val intent = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    startActivityForResult(intent, 1)
                }
            }
            // Only the first result is checked here, and pickImage checks permission again before
            // it launches.
            backImageRequestCode ->
            {
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    pickImage()
                }
            }
        }
    }


}
