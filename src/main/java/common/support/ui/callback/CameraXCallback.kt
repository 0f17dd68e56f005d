package common.support.ui.callback

/**
 * The screen a camera layout binds as its callback (FragmentCameraxBinding.cameraxCallback).
 */
interface CameraXCallback
