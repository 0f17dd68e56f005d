package com.aldania.core.features.mrdc.camera

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.YuvImage
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.aldania.amazon.flex.R
import com.aldania.core.app.GDApplication
import com.aldania.core.databinding.FragmentCameraxBinding
import com.aldania.core.extension.rotateAndFlipBitmap
import com.aldania.core.extension.copyPlaneToBytes
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.mrdc.camera.opencv.ImageAnalyzer
import com.aldania.core.features.mrdc.camera.opencv.ImageCheckResult
import com.aldania.core.features.mrdc.camera.opencv.ImageScanAnalyzer
import com.aldania.core.features.mrdc.camera.viewmodel.CameraXViewModel
import common.support.ui.callback.CameraXCallback
import app.core.Logger
import app.money.SessionPrefs
import app.prefs.PrefsWriter
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import kotlinx.coroutines.launch
import org.opencv.android.OpenCVLoader
import org.opencv.android.Utils
import org.opencv.core.CvType
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point
import org.opencv.core.RotatedRect
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

/**
 * Registered as the layout's cameraxCallback in onCreateView, so click handlers declared in the
 * binding reach the public methods of this fragment.
 */
class CameraXFragment : BaseDetailFragment(), CameraXCallback {
    /**
     * Reset to 0 in returnToLandingWithImages and compared in shouldAutoCapture for capture cases
     * 31 and 32.
     */
    private var pictureCount = 0
    /**
     * Number of consecutive analysis frames whose mapped document bounds lay fully inside
     * scanAreaRect; any frame outside resets it to 0, and so does reaching 3.
     */
    private var mStableCount = 0

    /**
     * Read from the "capture_case" argument, 0 when absent; it names the cache file, decides
     * whether the picture is returned as the front or the back URI, and drives shouldAutoCapture.
     */
    private var captureCase = 0

    /**
     * Set by applyCapturedImage and added to the result bundle only when non-null.
     */
    private var frontImageUri: Uri? = null
    private var backImageUri: Uri? = null

    /**
     * Created once in onCreateView with this fragment as the ViewModelStoreOwner, so it keeps the
     * camera provider LiveData and the UI flags while the fragment instance lives.
     */
    lateinit var mCameraXViewModel: CameraXViewModel

    /** Blocking camera operations are performed using this executor */
    private lateinit var cameraExecutor: ExecutorService

    /**
     * Visible rectangle of binding.scanArea in window coordinates, taken in startCamera; while it
     * is null, valid analysis frames and shutter pictures are dropped.
     */
    var scanAreaRect: RectF? = null

    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var imageAnalysis: ImageAnalysis? = null
    /**
     * Stays null until the provider LiveData delivers a value, so every camera call made through
     * ?. before that does nothing.
     */
    @JvmField var cameraManager: ProcessCameraProvider? = null
    /**
     * When set, getCameraConfig uses this selector as is instead of building one from lensFacing.
     */
    @JvmField var cameraSelector: CameraSelector? = null
    private var camera: Camera? = null

    /**
     * When set, getCameraConfig uses these metrics instead of the display's real metrics.
     */
    @JvmField var displayMetrics: DisplayMetrics? = null

    lateinit var binding: FragmentCameraxBinding
    /**
     * Written on cameraExecutor by analyzeImage and by CaptureImageCallback, and read by
     * applyCapturedImage; analyzeImage clears it at the start of every frame.
     */
    var capturedBitmap: Bitmap? = null

    /**
     * restartCamera sets this back to 3000 ms.
     */
    @JvmField var autoCaptureDelayMs = 3000L

    /**
     * Cleared by applyCapturedImage when a picture is applied.
     */
    @JvmField var pendingCapture = false

    /** Lens facing used to build the camera selector */
    @JvmField var lensFacing: Int = CameraSelector.LENS_FACING_BACK

    /**
     * One instance reused for every frame; analyzeImage resets its fields before detection, so it
     * only describes the most recent frame, and it is only touched on cameraExecutor.
     */
    private val checkResult = ImageCheckResult()
    /**
     * Its scannedKeys list is reused as the per-frame list of validation errors.
     */
    private val scanAnalyzer = ImageScanAnalyzer
    /**
     * Supplies the reusable Mats through getMat and holds the contour list in pendingMats; both
     * are released at the start of each detection and cleared in onDestroyView.
     */
    private val imageAnalyzer = ImageAnalyzer()

    override fun isHomeAsUpEnabled() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Landscape stays requested for the fragment's whole life; onDestroyView switches the
        // activity back to portrait.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The isInitialized check keeps the existing view model when the view is recreated while
        // the fragment instance survives; no view model is created when GDApplication.instance is
        // null.
        GDApplication.instance?.let { app ->
            if (!::mCameraXViewModel.isInitialized) {
                mCameraXViewModel = ViewModelProvider(
                    this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(app)
                ).get(CameraXViewModel::class.java)
            }
        }

        /* Inflate the layout through data binding */
        binding = FragmentCameraxBinding.inflate(inflater, container, false)

        /* Keep the layout data binding in sync with the fragment's view lifecycle */
        binding.lifecycleOwner = viewLifecycleOwner

        /* Adjust app bar level */
        binding.appBar = (activity as? androidx.appcompat.app.AppCompatActivity)?.supportActionBar

        /* Bind the camera view model */
        binding.cameraxVm = mCameraXViewModel

        /* Fragment UI onclick callback */
        binding.cameraxCallback = this

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Requested here rather than in onDestroy so the previous screen is shown in portrait as
        // soon as this view goes away.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Unbinding first stops new frames from being handed to the analyzer before its Mats are
        // cleared below.
        cameraManager?.unbindAll()

        /* Clear image analyzers resources once the frame in progress has finished */
        cameraExecutor.execute {
            imageAnalyzer.matCache.clear()
            imageAnalyzer.pendingMats.clear()
        }
        // The queued clear task still runs after shutdown, but no new work is accepted;
        // onViewCreated creates a new executor if the view is built again.
        cameraExecutor.shutdown()
    }

    override fun onResume() {
        super.onResume()
        // OpenCV
        if (!OpenCVLoader.initDebug()) {
            Logger.debugTagged("CameraXFragment", "openCV library load failure.")
        } else {
            Logger.debugTagged("CameraXFragment", "Congratulation! openCV library load success.")
        }

        /* Enter full screen once the layout has settled */
        binding.container.postDelayed({
            // Called through activity?. because the fragment may have been detached during the 500
            // ms delay.
            activity?.window?.setFullscreen(true)
        }, 500)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = arguments
        // A missing bundle or key gives case 0, for which shouldAutoCapture is false and the
        // picture is returned as the front URI.
        captureCase = bundle?.getInt("capture_case") ?: 0

        /* Initialize the main cameraExecutor */
        cameraExecutor = Executors.newSingleThreadExecutor()

        /* The shutter takes a still picture, handed to CaptureImageCallback */
        view.findViewById<View>(R.id.capture_button).setOnClickListener {
            // The callback runs on cameraExecutor, the same single thread as analysis, so a still
            // picture and an analysis frame never write capturedBitmap at the same time; before
            // startCamera imageCapture is null and the tap does nothing.
            imageCapture?.takePicture(cameraExecutor, CaptureImageCallback(this))
        }

        GDApplication.instance?.let { app ->
            val vm = mCameraXViewModel
            /* Request the camera provider only once and publish it through the view model */
            if (vm.cameraProviderLiveData == null) {
                vm.cameraProviderLiveData = MutableLiveData()
                val cameraProviderFuture = ProcessCameraProvider.getInstance(app)
                // The listener runs on the main thread after the future has completed, so get()
                // returns the provider without blocking.
                cameraProviderFuture.addListener({
                    vm.cameraProviderLiveData?.value = cameraProviderFuture.get()
                }, ContextCompat.getMainExecutor(app))
            }
            // When the LiveData already holds a provider, for example after the view is recreated,
            // the observer fires as soon as the view lifecycle starts and the camera is bound
            // immediately.
            vm.cameraProviderLiveData!!.observe(viewLifecycleOwner, Observer { provider ->
                cameraManager = provider
                // The saved preference decides whether image analysis, and thus automatic capture,
                // is bound.
                startCamera(isAutoCaptureEnabled())
            })
        }
    }

    override fun onStop() {
        super.onStop()
        val window = activity?.window
        if (window != null) {
            window.setFullscreen(false)
        }
    }

    /**
     * Only on API level 29 does it finish the activity with its exit transition and return false;
     * on every other level it returns true without doing anything.
     */
    fun onBackPressed(): Boolean {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            activity?.let { ActivityCompat.finishAfterTransition(it) }
            return false
        }
        return true
    }

    fun startCamera(autoEdgeCaptureEnabled: Boolean) {
        val vm = mCameraXViewModel
        // constrain processing analysis to the capture frame
        val smallRect = Rect()
        // Taken here because startCamera only runs once the view is laid out, so the scan area has
        // its final on-screen position.
        binding.scanArea.getGlobalVisibleRect(smallRect)
        scanAreaRect = RectF(smallRect)

        /* Unbind use cases before rebinding. */
        cameraManager?.unbindAll()

        val config = getCameraConfig()
        // Matches the use cases to the screen shape: on a 2400 x 1080 display the ratio is 2.22,
        // closer to 16:9 than 4:3, so preview, capture and analysis all request 16:9.
        val aspRatio = chooseAspectRatio(
            config.second.widthPixels,
            config.second.heightPixels
        )
        val rotation = config.third

        //Create Preview Use Case, PreviewView object exists in layout file
        preview?.let { cameraManager?.unbind(it) }

        val newPreview = Preview.Builder().apply {
            setTargetAspectRatio(aspRatio)
            setTargetRotation(rotation)
        }.build()
        preview = newPreview

        // Frames only reach the PreviewView after this surface provider is attached.
        newPreview.setSurfaceProvider(binding.previewView.surfaceProvider)

        val rotationLive = config.third
        imageCapture?.let { cameraManager?.unbind(it) }

        val newImageCapture = ImageCapture.Builder().apply {
            setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            setTargetAspectRatio(aspRatio)
            setTargetRotation(rotationLive)
        }.build()
        imageCapture = newImageCapture

        // The returned Camera is kept so setTorchEnabled can reach its cameraControl.
        camera = cameraManager?.bindToLifecycle(viewLifecycleOwner, config.first, newPreview, newImageCapture)

        //ImageAnalysis
        if (autoEdgeCaptureEnabled) {
            // Bound in a separate call with the same selector, ratio and rotation, so its frames
            // line up with the preview and the still picture.
            bindImageAnalysis(config.first, aspRatio, config.third)
        }
    }

    /**
     * Binds an [ImageAnalysis] use case that runs the document border detection on the camera frames.
     */
    fun bindImageAnalysis(cameraSelector: CameraSelector, aspRatio: Int, rotation: Int) {
        // Removes the previous analysis use case so only one analyzer feeds analyzeImage at a
        // time.
        unbindImageAnalysis()

        val builder = ImageAnalysis.Builder().apply {
            // Frames arriving while analyzeImage is still busy are dropped and only the newest is
            // kept, so slow OpenCV work never builds a queue.
            setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            setTargetAspectRatio(aspRatio)
            setTargetRotation(rotation)
        }

        /* Instantiate a [ImageAnalysis] */
        val analysis = builder.build()
        imageAnalysis = analysis

        var isAnalyzing = true

        /* Setup an ImageAnalysis.Analyzer on [cameraExecutor] for the [ImageAnalysis]. */
        analysis.setAnalyzer(cameraExecutor, ImageAnalysis.Analyzer { image ->
            if (isAnalyzing) {
                // analyzeImage closes the frame on every path; CameraX stops delivering new frames
                // while one is left open.
                analyzeImage(image)
            } else {
                image.close()
            }
        })

        cameraManager?.bindToLifecycle(viewLifecycleOwner, cameraSelector, analysis)
    }

    // Opencv image processing
    fun analyzeImage(image: ImageProxy) {
        // Cleared first so a failed conversion leaves it null and applyCapturedImage then does
        // nothing.
        capturedBitmap = null
        val imageWidth = image.width
        val imageHeight = image.height
        val rotation = image.imageInfo.rotationDegrees
        val planes = image.image!!.planes // YUV 3 layers data structure

        val ySize = imageWidth * imageHeight
        // Sized for NV21: a full-resolution Y plane followed by V and U interleaved at quarter
        // resolution each, e.g. 640 x 480 gives 307200 + 153600 = 460800 bytes.
        val data = ByteArray(ySize + 2 * (ySize / 4))
        val uBuffer = planes[1].buffer
        val vBuffer = planes[2].buffer

        // some camera devices deliver NV21 through YUV_420_888, in which case the U/V buffers overlap
        val vPos = vBuffer.position()
        val uLimit = uBuffer.limit()
        // Shifting V's start forward by one byte and U's end back by one byte lines the two
        // buffers up if they share memory; the original position and limit are restored just
        // below.
        vBuffer.position(vPos + 1)
        uBuffer.limit(uLimit - 1)
        // For 640 x 480 the shifted V buffer must have 153598 bytes left and match U byte for
        // byte, meaning U and V are one byte apart in a single VU-interleaved block.
        val isNV21 = vBuffer.remaining() == ySize * 2 / 4 - 2 && vBuffer.compareTo(uBuffer) == 0
        vBuffer.position(vPos)
        uBuffer.limit(uLimit)

        if (isNV21) {
            // already interleaved: copy the Y plane, the first V byte and then the U buffer
            planes[0].buffer.get(data, 0, ySize)
            val uPlaneBuffer = planes[1].buffer
            planes[2].buffer.get(data, ySize, 1)
            uPlaneBuffer.get(data, ySize + 1, ySize * 2 / 4 - 1)
        } else {
            // otherwise, we need to loop and account for row and pixel stride
            planes[0].copyPlaneToBytes(imageWidth, imageHeight, data, 0, 1)
            // Writing V from offset ySize and U from ySize + 1, each with a step of 2, produces
            // NV21's VUVU ordering after the Y plane.
            planes[1].copyPlaneToBytes(imageWidth, imageHeight, data, ySize + 1, 2)
            planes[2].copyPlaneToBytes(imageWidth, imageHeight, data, ySize, 2)
        }

        // vision processor process
        val buffer = ByteBuffer.wrap(data)
        buffer.rewind()
        val nv21Bytes = ByteArray(buffer.limit())
        // nv21Bytes ends up as a copy of data with the same length.
        buffer.get(nv21Bytes, 0, nv21Bytes.size)
        // Whether need to mirror bitmap horizontally.
        val needHorizontallyMirror = false
        // Whether need to mirror bitmap vertically.
        val needVerticallyMirror = false
        // NV21 is compressed to a quality-100 JPEG, decoded back and rotated by the frame's
        // rotationDegrees so the bitmap is upright; any exception is logged and gives a null
        // bitmap.
        val bitmap: Bitmap? = try {
            val yuvImage = YuvImage(nv21Bytes, ImageFormat.NV21, imageWidth, imageHeight, null)
            val stream = ByteArrayOutputStream()
            yuvImage.compressToJpeg(Rect(0, 0, imageWidth, imageHeight), 100, stream)
            val decoded = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size())
            stream.close()
            decoded.rotateAndFlipBitmap(rotation, needHorizontallyMirror, needVerticallyMirror)
        } catch (e: Exception) {
            Log.e("VisionProcessorBase", "Error: " + e.message)
            null
        }
        capturedBitmap = bitmap

        if (bitmap == null) {
            // A frame that could not be converted is closed here and no detection runs on it.
            image.close()
        }

        if (bitmap != null) {
            // Detect the document border with OpenCV
            val result = checkResult
            if (bitmap.width > 0 && bitmap.height > 0) {
                // A frame with no qualifying contour keeps these zero values, so validation
                // reports it as "Document Edge Not Detected".
                result.cornerCount = 0
                result.resetBorders()
                result.skewAngle = 0.0
                result.height = 0
                result.width = 0
                result.bounds.set(0, 0, 0, 0)
                // Frees the native memory held by the previous frame's contours and cached Mats
                // before they are filled again.
                for (contour in imageAnalyzer.pendingMats) {
                    contour.release()
                }
                imageAnalyzer.pendingMats.clear()
                for (cachedMat in imageAnalyzer.matCache.values) {
                    cachedMat.release()
                }

                val mat = imageAnalyzer.getMat("mat", 0)
                Utils.bitmapToMat(bitmap, mat)
                val graySrc = imageAnalyzer.getMat("graySrc", 0)
                Imgproc.cvtColor(mat, graySrc, Imgproc.COLOR_RGB2GRAY)
                val thresholdMat = imageAnalyzer.getMat("thresholdMat", 0)
                // With THRESH_OTSU the 0.0 argument is ignored; the cut-off is picked from the
                // histogram and returned, e.g. 120 gives Canny thresholds of 60 and 120 two lines
                // below.
                val threshold = Imgproc.threshold(graySrc, thresholdMat, 0.0, 255.0, Imgproc.THRESH_OTSU)
                val grayScaleSrc = imageAnalyzer.getMat("grayScaleSrc", 0)
                Imgproc.GaussianBlur(thresholdMat, grayScaleSrc, Size(3.0, 3.0), 3.0, 3.0)
                val detectedEdges = imageAnalyzer.getMat("detectedEdges", 0)
                Imgproc.Canny(grayScaleSrc, detectedEdges, threshold * 0.5, threshold)
                val lines = imageAnalyzer.getMat("lines", 0)
                // Lines shorter than a tenth of the shorter side are dropped, e.g. 108 px for a
                // 1080-row image, and gaps up to a quarter of that (27 px) are bridged.
                val minLineLength = min(graySrc.rows(), graySrc.cols()) / 10.0
                Imgproc.HoughLinesP(detectedEdges, lines, 1.0, PI / 180, 100, minLineLength, minLineLength / 4.0)

                // Bounds of the detected lines; the values are not used further
                if (lines.cols() <= 0) {
                    graySrc.cols()
                    graySrc.rows()
                } else {
                    // Each detected segment takes four ints in lineData: x1, y1, x2, y2.
                    val lineData = IntArray((lines.total() * lines.channels()).toInt())
                    lines.get(0, 0, lineData)
                    val lineCount = lines.cols()
                    var maxX = Int.MIN_VALUE
                    var minX = Int.MAX_VALUE
                    var minY = Int.MAX_VALUE
                    var maxY = Int.MIN_VALUE
                    for (i in 0 until lineCount) {
                        val x1 = lineData[i * 4]
                        val y1 = lineData[i * 4 + 1]
                        val x2 = lineData[i * 4 + 2]
                        val y2 = lineData[i * 4 + 3]
                        minX = min(minX, min(x1, x2))
                        maxX = max(maxX, max(x2, x2))
                        minY = min(minY, min(y1, y2))
                        maxY = max(maxY, max(y1, y2))
                    }
                }

                val doDilation = imageAnalyzer.getMat("doDilation", 0)
                // The 5 x 5 rectangle centred on (2, 2) thickens the Canny edges so small breaks
                // in the document outline close up before contours are traced.
                val kernel = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, Size(5.0, 5.0), Point(2.0, 2.0))
                Imgproc.dilate(detectedEdges, doDilation, kernel)
                val hierarchyMat = imageAnalyzer.getMat("hierarchyMat", 0)
                // RETR_TREE keeps the full nesting of contours for the walk below,
                // CHAIN_APPROX_SIMPLE stores straight runs as their end points, and the contours
                // land in pendingMats, which the next frame releases.
                Imgproc.findContours(
                    doDilation,
                    imageAnalyzer.pendingMats,
                    hierarchyMat,
                    Imgproc.RETR_TREE,
                    Imgproc.CHAIN_APPROX_SIMPLE
                )

                // Four ints per contour, as OpenCV writes them: next sibling, previous sibling,
                // first child, parent.
                val hierarchy = IntArray((hierarchyMat.total() * hierarchyMat.channels()).toInt())
                hierarchyMat.get(0, 0, hierarchy)
                val imageArea = thresholdMat.cols() * thresholdMat.rows()
                var maxAngle = 90.0
                // Starts at -1 and rises each time the walk reaches contour 0; the loop stops when
                // it would reach contour 0 for the eighth time, which bounds the walk.
                var invalidCount = -1
                var index = 0
                // -1 means no quadrilateral has been accepted yet.
                var maxContourIndex = -1L
                var maxArea = 0.0
                var rotatedRect: RotatedRect? = null

                // Walk the contour hierarchy depth first, keeping the largest four-cornered contour
                contourLoop@ while (index != -1) {
                    if (invalidCount > 5) {
                        Logger.debugTagged("ImageAnalyzer", "Error occurred, 'invalidCount' is $invalidCount")
                        break
                    }
                    if (index == 0) {
                        invalidCount++
                    }
                    val currentContour = imageAnalyzer.getMat("currentContour", 2) as MatOfPoint2f
                    imageAnalyzer.pendingMats[index].convertTo(currentContour, CvType.CV_32F)
                    val contourPolyMat = imageAnalyzer.getMat("contourPolyMat", 2) as MatOfPoint2f
                    // The polygon may deviate from the contour by 1% of its perimeter, e.g. 20 px
                    // for a 2000 px outline.
                    val epsilon = Imgproc.arcLength(currentContour, true) * 0.01
                    Imgproc.approxPolyDP(currentContour, contourPolyMat, epsilon, true)
                    val contourArea = Imgproc.contourArea(currentContour, false)
                    // A candidate must beat the current largest area and stay under 95% of the
                    // frame, e.g. 1477440 px² for 1440 x 1080, which excludes an outline running
                    // along the frame border.
                    if (contourArea > maxArea && contourArea < imageArea * 0.95) {
                        val points = contourPolyMat.toArray()
                        val pointCount = if (!contourPolyMat.empty()) contourPolyMat.toArray().size else 0
                        // Only contours that simplify to exactly four points are kept; the area
                        // and angle are recorded only for these.
                        if (pointCount == 4) {
                            maxContourIndex = index.toLong()
                            // The rotated rectangle is fitted to the full contour rather than to
                            // the four-point polygon.
                            rotatedRect = Imgproc.minAreaRect(currentContour)
                            // Largest angle between neighbouring edges of the polygon
                            maxAngle = if (points.isEmpty()) {
                                0.0
                            } else {
                                val count = points.size
                                val edges = Array(count) { Array(2) { IntArray(2) } }
                                for (i in 0 until count) {
                                    val x1 = points[i].x.toInt()
                                    val y1 = points[i].y.toInt()
                                    val next = points[(i + 1) % count]
                                    val x2 = next.x.toInt()
                                    val y2 = next.y.toInt()
                                    Imgproc.line(
                                        detectedEdges,
                                        Point(x1.toDouble(), y1.toDouble()),
                                        Point(x2.toDouble(), y2.toDouble()),
                                        ImageAnalyzer.WHITE,
                                        4,
                                        8,
                                        0
                                    )
                                    edges[i][0][0] = x1
                                    edges[i][0][1] = y1
                                    edges[i][1][0] = x2
                                    edges[i][1][1] = y2
                                }
                                var angle = 0.0
                                // Consecutive edges run head to tail, so acos of the dot product
                                // of their unit vectors is the turn at the shared corner, e.g.
                                // edges (100, 0) and (0, 100) give 0, hence 90 degrees; a sharper
                                // corner turns further and exceeds 90.
                                for (i in 0 until count) {
                                    val line1 = edges[i]
                                    val line2 = edges[(i + 1) % count]
                                    val dx1 = (line1[1][0] - line1[0][0]).toDouble()
                                    val dy1 = (line1[1][1] - line1[0][1]).toDouble()
                                    val dx2 = (line2[1][0] - line2[0][0]).toDouble()
                                    val dy2 = (line2[1][1] - line2[0][1]).toDouble()
                                    val length1 = sqrt(dy1 * dy1 + dx1 * dx1)
                                    val length2 = sqrt(dy2 * dy2 + dx2 * dx2)
                                    angle = max(
                                        angle,
                                        acos(dy1 / length1 * (dy2 / length2) + dx1 / length1 * (dx2 / length2)) * 180.0 / PI
                                    )
                                }
                                angle
                            }
                            maxArea = contourArea
                        }
                    }

                    // Uses the next sibling when there is one; otherwise the inner loop below
                    // moves into a child not just left, or else to hierarchy[base + 1], or else
                    // the parent, for at most one step per contour.
                    var next = hierarchy[index * 4]
                    if (next == -1) {
                        var steps = 0
                        var previous = -1
                        while (index != -1 && steps < hierarchy.size / 4) {
                            val base = index * 4
                            val child = hierarchy[base + 2]
                            if (child != -1 && child != previous) {
                                index = child
                                continue@contourLoop
                            }
                            var nextIndex = hierarchy[base + 1]
                            if (nextIndex == -1) {
                                nextIndex = hierarchy[base + 3]
                            }
                            steps++
                            previous = index
                            index = nextIndex
                        }
                        next = -1
                    }
                    index = next
                }

                if (maxContourIndex > 0L) {
                    Imgproc.drawContours(
                        detectedEdges,
                        imageAnalyzer.pendingMats,
                        maxContourIndex.toInt(),
                        ImageAnalyzer.WHITE,
                        4,
                        8,
                        hierarchyMat,
                        16,
                        Point(0.0, 0.0)
                    )
                }

                // The quadrilateral must cover more than a tenth of the frame, e.g. 155520 px² at
                // 1440 x 1080; otherwise cornerCount stays 0.
                val minArea = (detectedEdges.cols() * detectedEdges.rows() / 10.0).toFloat()
                if (maxContourIndex >= 0L && maxArea > minArea) {
                    result.width = thresholdMat.cols()
                    result.height = thresholdMat.rows()
                    // The bounds are the axis-aligned box around the rotated rectangle, in bitmap
                    // pixels.
                    val boundingRect = rotatedRect?.boundingRect()
                    val bounds = result.bounds
                    val left = boundingRect?.x ?: 0
                    bounds.left = left
                    val top = boundingRect?.y ?: 0
                    bounds.top = top
                    bounds.right = left + (boundingRect?.width ?: 0)
                    bounds.bottom = top + (boundingRect?.height ?: 0)

                    val vertices = Array(4) { Point(0.0, 0.0) }
                    rotatedRect?.points(vertices)
                    for (i in 0 until 4) {
                        Imgproc.line(detectedEdges, vertices[i], vertices[(i + 1) % 4], ImageAnalyzer.WHITE, 2, 8, 0)
                    }

                    // Count the corners lying inside the image, allowing a small margin
                    var cornersInside = 0
                    for (vertex in vertices) {
                        // Corners up to 2% of the longer side outside the frame still count, e.g.
                        // 28 px when the longer side is 1440.
                        val margin = (max(detectedEdges.rows(), detectedEdges.cols()) * 0.02).toInt()
                        if (vertex.x >= 0.0 - margin && vertex.x <= detectedEdges.cols() + margin &&
                            vertex.y >= 0.0 - margin && vertex.y <= detectedEdges.rows() + margin
                        ) {
                            cornersInside++
                        }
                    }
                    result.cornerCount = cornersInside
                    // The largest corner turn in degrees, compared against 100 during validation.
                    result.skewAngle = maxAngle
                }
                if (result.width != 0 && result.height != 0) {
                    result.bounds.right
                }
            }

            // Validate the detected document
            val errors = ImageScanAnalyzer.scannedKeys
            // Only the first failing check is recorded: three corners give "Document Missing Four
            // Corners", and four corners with a 120 degree turn give "Document is Skewed".
            errors.clear()
            val cornerCount = checkResult.cornerCount
            if (cornerCount <= 0) {
                errors.add("Document Edge Not Detected")
            } else if (cornerCount < 4) {
                errors.add("Document Missing Four Corners")
            } else if (cornerCount > 4) {
                errors.add("Document is irregular")
            } else if (checkResult.skewAngle > 100.0) {
                errors.add("Document is Skewed")
            }
            val validImage = if (errors.isEmpty()) {
                Logger.infoTagged("CameraXFragment", "Success! object detected")
                // The valid result is the shared checkResult instance itself, not a copy.
                checkResult
            } else {
                null
            }

            if (validImage == null) {
                image.close()
            } else {
                val validBound = validImage.bounds
                // check if detected object is in the capture area, and applyCapturedImage if stable
                // scanAreaRect is set by startCamera. Until then, valid frames are simply closed.
                scanAreaRect?.let { focusRect ->
                    val horizontalFlip = lensFacing == CameraSelector.LENS_FACING_FRONT
                    val vm = mCameraXViewModel
                    val previewWidth = binding.previewView.width

                    // Convert the bitmap rectangle to PreviewView coordinates
                    val adjBoundRect = RectF(validBound)
                    val left = vm.mapCoordinate(previewWidth, adjBoundRect.left, horizontalFlip)
                    val right = vm.mapCoordinate(previewWidth, adjBoundRect.right, horizontalFlip)
                    // Ordered with min and max because a flipped mapping can swap left and right.
                    adjBoundRect.left = min(left, right)
                    adjBoundRect.right = max(left, right)
                    // Vertical edges are scaled and shifted with the view model's scale and offset
                    // rather than through mapCoordinate.
                    adjBoundRect.top = adjBoundRect.top * vm.scale - vm.offset
                    adjBoundRect.bottom = adjBoundRect.bottom * vm.scale - vm.offset

                    // Test if detected object inside focusRect
                    if (focusRect.contains(adjBoundRect)) {
                        // Check if bounding box is stable
                        mStableCount++
                    } else {
                        mStableCount = 0
                    }

                    Logger.debugTagged("mStableCount", mStableCount.toString())
                    // Three frames in a row inside the scan area trigger the capture, and the
                    // counter restarts so another capture would need three more.
                    if (mStableCount >= 3) {
                        // apply image in capturedBitmap to imageView, and stop!
                        mStableCount = 0
                        // Runs on cameraExecutor and uses the bitmap decoded from this frame.
                        applyCapturedImage()
                    }
                }

                image.close()
            }
        }
    }

    // Method that applies the captured image to the imageView
    fun applyCapturedImage() {
        // Does nothing when no bitmap is held, e.g. when the last frame failed to convert.
        capturedBitmap?.let { cBitmap ->
            pendingCapture = false
            // postValue is used because this can run on cameraExecutor instead of the main thread.
            mCameraXViewModel.isProcessing.postValue(true)

            // lifecycleScope runs this on the main thread, where unbinding the camera and touching
            // the views is allowed.
            lifecycleScope.launch {
                // stop the camera use cases
                cameraManager?.unbindAll()

                Glide.with(binding.capturedImageLayout)
                    .load(cBitmap)
                    .into(binding.capturedImageLayout)

                // The picture goes back to the landing page as a file, front or back by capture case
                val file = java.io.File(requireContext().cacheDir, "mrdc_capture_$captureCase.jpg")
                file.outputStream().use { cBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                // Cases 2 and 32 are returned as the back image; every other case, including 0, as
                // the front image.
                if (captureCase == 2 || captureCase == 32) backImageUri = Uri.fromFile(file) else frontImageUri = Uri.fromFile(file)
                returnToLandingWithImages()
            }
        }
    }

    fun setAutoCaptureEnabled(enabled: Boolean) {
        val sessionPrefs = SessionPrefs.getInstance()
        // The key is prefixed with the account id, so each account keeps its own setting.
        PrefsWriter.putPref(
            sessionPrefs.applicationPrefs,
            sessionPrefs.accountId + "key_is_capture_picture_automatically",
            enabled
        )
        mCameraXViewModel.isScanning.postValue(enabled)
        // Only the label changes here; analysis is bound or left out by the next startCamera,
        // which reads this preference.
        if (enabled) {
            binding.controlTxtAuto.background = resources.getDrawable(R.drawable.ic_flex_bg_mrdc_camera_auto_on, null)
            binding.controlTxtAuto.text = this.getString(R.string.mrdc_camera_capture_auto_on)
        } else {
            binding.controlTxtAuto.background = resources.getDrawable(R.drawable.ic_flex_bg_mrdc_camera_auto_off, null)
            binding.controlTxtAuto.text = this.getString(R.string.mrdc_camera_capture_auto_off)
        }
    }

    fun unbindImageAnalysis() {
        // Does nothing when no analysis use case has been built yet.
        imageAnalysis?.let { cameraManager?.unbind(it) }
    }

    fun setTorchEnabled(enabled: Boolean?) {
        // The raw value, possibly null, is posted, while a null value switches the torch off.
        mCameraXViewModel.isFlashOn.postValue(enabled)
        camera?.let {
            it.cameraControl?.enableTorch(enabled ?: false)
        }
    }

    /**
     * Using the longer side over the shorter makes the result the same in portrait and landscape;
     * ties go to 4:3, e.g. 1600 x 1200 gives 1.33 for 4:3 and 1920 x 1080 gives 1.78 for 16:9.
     */
    fun chooseAspectRatio(width: Int, height: Int): Int {
        val ratio4To3 = 1.3333333333333333
        val ratio16To9 = 1.7777777777777777
        // One zero side yields Infinity, both differences are then Infinity and compare equal, so
        // 4:3 is chosen.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        if (abs(previewRatio - ratio4To3) <= abs(previewRatio - ratio16To9)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    fun getCameraConfig(): Triple<CameraSelector, DisplayMetrics, Int> {
        /* Get screen metrics used to setup camera for full screen resolution */
        val display = binding.previewView.display
        // The display rotation becomes the target rotation of every use case, so frames come out
        // oriented for the current screen.
        val rotation = display.rotation
        // getRealMetrics gives the full screen size including system bars, matching the fullscreen
        // preview.
        val metrics = this.displayMetrics ?: DisplayMetrics().also { display.getRealMetrics(it) }
        val selector = this.cameraSelector
            ?: CameraSelector.Builder().requireLensFacing(lensFacing).build()

        return Triple(selector, metrics, rotation)
    }

    fun returnToLandingWithImages() {
        pictureCount = 0
        // The bundle holds whichever of the front and back URIs this fragment instance has set.
        val bundle = Bundle()
        frontImageUri?.let { bundle.putParcelable("uri_front", it) }
        backImageUri?.let { bundle.putParcelable("uri_back", it) }
        // The listener registered under this key receives the URIs after navigateUp removes this
        // screen.
        setFragmentResult("intent_mrdc_landing_take_picture", bundle)
        findNavController().navigateUp()
    }

    fun isAutoCaptureEnabled(): Boolean {
        val sessionPrefs = SessionPrefs.getInstance()
        val appPrefs = sessionPrefs.applicationPrefs
        // Automatic capture counts as on when no value has been stored for the account.
        return appPrefs.getBoolean(sessionPrefs.accountId + "key_is_capture_picture_automatically", true)
    }

    fun shouldAutoCapture(): Boolean =
        when (captureCase) {
            31 -> pictureCount < 1
            32 -> pictureCount == 1
            1 -> true
            else -> false
        }

    fun restartCamera() {
        // Clears the processing flag, rebinds every use case with the current preference and
        // switches the torch back on when it was on.
        autoCaptureDelayMs = 3000L
        mCameraXViewModel.isProcessing.postValue(false)
        startCamera(isAutoCaptureEnabled())
        // The rebind gives a new Camera, so the stored flash state is applied to it again.
        setTorchEnabled(mCameraXViewModel.isFlashOn.value)
    }

    @Suppress("DEPRECATION")
    fun Window.setFullscreen(enable: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setDecorFitsSystemWindows(!enable)
            insetsController?.let { insetsController ->
                if (enable) {
                    // The saved-state flag makes repeated enables, one from each onResume, keep
                    // the original behaviour instead of overwriting it with the already hidden
                    // state.
                    if (!fullscreenStateSaved) savedSystemBarsBehavior = insetsController.systemBarsBehavior
                    fullscreenStateSaved = true
                    insetsController.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                    insetsController.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                } else {
                    insetsController.show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                    insetsController.systemBarsBehavior = savedSystemBarsBehavior
                    fullscreenStateSaved = false
                }
            }
        } else {
            if (enable) {
                // Same guard as above, so the restored flags are the ones in place before
                // fullscreen was first entered.
                if (!fullscreenStateSaved) savedSystemUiVisibility = decorView.systemUiVisibility
                fullscreenStateSaved = true
                decorView.systemUiVisibility =
                    (
                            View.SYSTEM_UI_FLAG_LOW_PROFILE
                                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            )
            } else {
                decorView.systemUiVisibility = savedSystemUiVisibility
                fullscreenStateSaved = false
            }
        }
    }

    /**
     * The saved bar state lives in the companion object, so it is shared by every instance of this
     * fragment and survives the fragment being recreated.
     */
    companion object {
        private var savedSystemBarsBehavior: Int = 0
        private var savedSystemUiVisibility: Int = 0
        private var fullscreenStateSaved = false
    }
}
