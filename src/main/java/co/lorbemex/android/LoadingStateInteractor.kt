package co.lorbemex.android

/** Shows a loading screen while a channel gets ready, and hands it the menus once they came. */
interface LoadingStateInteractor {
    fun showLoadingState(channelType: ChannelType)

    fun handleLoadingResponse(response: ChatConfigStore.Response)
}
