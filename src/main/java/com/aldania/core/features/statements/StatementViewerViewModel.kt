package com.aldania.core.features.statements

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File

/**
 * A [ViewModel] that manages the state and logic for displaying a PDF statement.
 *
 * This class uses Android's [PdfRenderer] to open a PDF file and render its pages as [Bitmap]s.
 * It holds the currently rendered bitmap, the total page count, and the current page index.
 *
 * @see PdfRenderer
 *
 * <h3>Basic operation:</h3>
 *  1. The [openPdf] method is called with the file path of the statement.
 *  2. This method opens the PDF using [PdfRenderer] and immediately renders the first page.
 *  3. The UI observes the [bitmap] [LiveData] to display the current page's image.
 *  4. [renderPage] can be called to render other pages.
 */
class StatementViewerViewModel : ViewModel() {
	/** The [PdfRenderer] instance used to open and render the PDF file. */
	private var pdfRenderer: PdfRenderer? = null

	private val bitmapData = MutableLiveData<Bitmap>()
	/** [LiveData] of the [Bitmap] representing the currently displayed PDF page. */
	val bitmap: LiveData<Bitmap>
		get() = bitmapData

	/** [MutableLiveData] holding the total number of pages in the loaded PDF. */
	private val pageCountData = MutableLiveData<Int>()
	val pageCount: LiveData<Int>
		get() = pageCountData

	/** [MutableLiveData] holding the 0-based index of the currently displayed page. */
	private val pageIndexData = MutableLiveData<Int>()
	val pageIndex: LiveData<Int>
		get() = pageIndexData

	/**
	 * Opens a PDF file from the given file path and renders the first page.
	 *
	 * @param pdf The absolute file path of the PDF to open.
	 */
	fun openPdf(pdf: String) {
		val fileDescriptor = ParcelFileDescriptor.open(File(pdf), ParcelFileDescriptor.MODE_READ_ONLY)
		if (fileDescriptor != null) {
			pdfRenderer?.close()
			pdfRenderer = null
			pdfRenderer = try {
				PdfRenderer(fileDescriptor)
			} catch (e: Exception) {
				fileDescriptor.close()
				throw e
			}
			val pdfPageCount = pdfRenderer!!.pageCount
			pageCountData.value = pdfPageCount
			// The page count is published before the first page renders. A PDF with zero pages
			// renders nothing, and bitmap keeps its previous value.
			renderPage(0)
		}
	}

	/**
	 * Renders a specific page of the loaded PDF into a bitmap.
	 *
	 * Updates the [bitmap] and [pageIndex] [LiveData] properties.
	 *
	 * @param pageIndex The 0-based index of the page to render.
	 */
	fun renderPage(pageIndex: Int) {
		// Calls made before openPdf, or with an index outside 0 until pageCount, are ignored and
		// no LiveData changes.
		if (pdfRenderer != null && pageIndex >= 0 && pageIndex < pdfRenderer!!.pageCount) {
			// Page size is in points, so at 6× a 612×792 page becomes a 3672×4752 bitmap. At 4
			// bytes per ARGB_8888 pixel that is about 70 MB.
			val currentPage = pdfRenderer!!.openPage(pageIndex)
			// The page is rendered at six times its size.
			val resourceBitmap =
				Bitmap.createBitmap(
					currentPage.width * 6,
					currentPage.height * 6,
					Bitmap.Config.ARGB_8888
				)
			currentPage.render(resourceBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
			// PdfRenderer allows only one open page at a time, so the page is closed before any
			// later openPage.
			currentPage.close()
			// pageIndex is set before bitmap, so bitmap observers already see the matching index.
			// setValue must run on the main thread.
			this.pageIndexData.setValue(pageIndex)
			bitmapData.value = resourceBitmap
		}
	}

	// Public because the viewer builds this model itself (no ViewModelProvider clears it) and calls
	// this when it is destroyed. Closing the renderer also closes its file descriptor.
	public override fun onCleared() {
		pdfRenderer?.close()
		pdfRenderer = null
		super.onCleared()
	}
}
