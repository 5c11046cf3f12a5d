package com.garrevio.whitelabel.activities.startactivity.fragments.gdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garrevio.whitelabel.models.user.UserDetailsCache

import javax.inject.Inject

import org.joda.time.LocalTime

import rx.subscriptions.CompositeSubscription

class GDKHomeScreenFragmentViewModel @Inject constructor(
    private val userDetailsCache: UserDetailsCache
) : ViewModel(){
    private var compositeSubscription: CompositeSubscription? = null

    /**
     * This runs at construction, so the subscription exists for the whole lifetime of the
     * ViewModel until onDestroy.
     */
    init {
        //Start Observing
        observeUserLoginStateDetails()
    }

    /**
     * Expose user logged in state changes.
     */
    private val _userLoginState = MutableLiveData<Unit>()
    fun observeUserLoginState(): LiveData<Unit> = _userLoginState
    fun isUserLoggedIn(): Boolean = userDetailsCache.isLoggedIn()
    fun getUserFirstName(): String = userDetailsCache.firstName

    private fun observeUserLoginStateDetails(){
        // Recreates the container when onDestroy has nulled it.
        if (compositeSubscription == null) compositeSubscription = CompositeSubscription()

        compositeSubscription?.add(
            userDetailsCache.userDetailsStateObservableOnMain().subscribe {
                // The Unit payload carries no data. Observers should re-read isUserLoggedIn and
                // getUserFirstName.
                _userLoginState.value = Unit //Setting to fire LiveData, Unit is just a placeholder.
            }
        )
    }

    fun getGreeting(): String{
        // Uses the device's local time.
        val nowHour = LocalTime.now().hourOfDay
        val morningRange = 3..11
        val afternoonRange = 12..17
        //Evening will be any hour except for those in morning range and after noon range.

        //Check if user logged or not to show user 'friendly' greeting Good "DAYPART", appending `!`.
        val userLoggedIn = isUserLoggedIn()

        // Hours 0-2 and 18-23 fall to evening, so 02:00 says "Good Evening". Only logged-out users
        // get the trailing "!".
        return when {
            morningRange.contains(nowHour)   -> { if (userLoggedIn) "Good Morning" else "Good Morning!" }
            afternoonRange.contains(nowHour) -> { if (userLoggedIn) "Good Afternoon" else "Good Afternoon!" }
            else -> { if (userLoggedIn) "Good Evening" else "Good Evening!" }
        }
    }

    fun getSubGreetingForToolbarStringResource(): Int{
        val nowHour = LocalTime.now().hourOfDay
        // The range is inclusive, so 18:59 still gives "today" and 19:00 onwards gives "tonight".
        val morningRange = 0..18
        //Morning before 19:00 hr

        return if (morningRange.contains(nowHour)) {
            com.garrevio.whitelabel.R.string.tv_home_screen_toolbar_sub_part_day_today
        } else  {
            com.garrevio.whitelabel.R.string.tv_home_screen_toolbar_sub_part_day_tonight
        }
    }

    /**
     * Clears the subscriptions so the cache observable stops updating this ViewModel.
     */
    fun onDestroy(){
        compositeSubscription?.clear()
        compositeSubscription = null
    }
}
