/*
 * Exposes a show flag, which starts as true, and a text value, both as LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.example.gnsbase.kotlinextend.BaseViewModel

class EyeViewModel : BaseViewModel() {

    val eyeShow = MutableLiveData<Boolean>(true)
    val refreshNumber = MutableLiveData<String>()
    fun setEye(){
        // A null flag counts as shown, so the toggle hides.
        val value = eyeShow.value ?: true
        eyeShow.value = !value
    }
}
