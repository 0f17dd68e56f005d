package co.lorbemex.android

/** The call deflection dialog as its presenter drives it. */
interface CallDeflectionView {
    fun isViewAttached(): Boolean
    fun bindChannel(menuId: Int, name: String?, description: String?, deflectionType: DeflectionType)
    fun sendDeflectionResult(menuId: Int, type: DeflectionType, deflectionData: String?)
    fun onDismissRequested()
    fun releasePresenter()
}

/** What the call deflection dialog tells its presenter. */
interface CallDeflectionPresenter {
    fun start()
    fun onDeflectionTypeSelected(deflectionType: DeflectionType)
    fun onKeepWaiting()
}

/** "Stay on hold": the user keeps waiting for an agent. */
class StayOnHoldClickListener(private val view: CallDeflectionView) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        view.releasePresenter()
    }
}
