/*
 * Keeps loading and error state for the home screen as LiveData, and owns an optional coroutine
 * Job that is cancelled when the ViewModel is cleared. Errors reach observers through onError,
 * which wraps the message in an Event and also turns loading off.
 */
package com.galtevio.galtevioDriver.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galtevio.galtevioDriver.viewmodel.Event
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job

class HomeViewModel @Inject constructor(private val homeRepository: HomeRepository) : ViewModel() {


    var job: Job? = null

    val errorMessage: MutableLiveData<Event<String>> by lazy {
        MutableLiveData<Event<String>>()
    }
    private val exceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { coroutineContext, throwable ->
            onError("Exception handled: " + throwable.localizedMessage)
        }

    val loading = MutableLiveData<Boolean>()

    /**
     * postValue allows this to run from a background thread, as the coroutine exception handler
     * may. Both values reach observers later on the main thread.
     */
    private fun onError(message: String) {
        errorMessage.postValue(Event(message))
        loading.postValue(false)
    }


    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
