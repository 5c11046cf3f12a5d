/*
 * Shows the business home page inside a web view as a home-screen tab, under a collapsing toolbar
 * tinted from AppStyle with a greeting that follows the login state. onViewCreated injects
 * dependencies first, because every later step reads injected fields, then sets up the toolbar,
 * web view, colours, back handling and login observer. The page talks to the app through a
 * HomeScreenJSInterface bridge, and each store selection it reports goes to the onSelectStore
 * callback. Link handling is split three ways: links ending in "order" are caught and answered
 * with store 0, main-frame links to another host open in the browser, and all else loads in place.
 * The first finished page fades the web view in, and back presses walk the web history.
 */
package com.garrevio.whitelabel.activities.startactivity.fragments.gdk

import android.Manifest
import android.annotation.SuppressLint
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.StyleConstants
import com.garrevio.whitelabel.activities.MainActivity
import com.garrevio.whitelabel.activities.startactivity.StartActivity
import com.garrevio.whitelabel.contextstack.ProgressStack
import com.garrevio.whitelabel.databinding.GdkHomeScreenFragmentBinding
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.fragments.FragmentBase
import com.garrevio.whitelabel.fragments.pastorders.LoginForAccountFragment
import com.garrevio.whitelabel.models.appstyle.AppStyle
import com.garrevio.whitelabel.models.business.BusinessProfile
import com.garrevio.whitelabel.models.user.UserDetailsCache
import com.garrevio.whitelabel.util.Util
import com.garrevio.whitelabel.util.ViewModelFactory
import com.garrevio.whitelabel.util.gone
import com.garrevio.whitelabel.util.visible
import com.squareup.picasso.Picasso
import javax.inject.Inject
import rx.functions.Action1

class GDKHomeScreenFragment : FragmentBase() {

    @Inject
    lateinit var userDetailsCache: UserDetailsCache

    @Inject
    lateinit var picasso: Picasso

    /**
     * Gets one entry each time onViewCreated runs: coarse location from Android 12 (S) on, fine
     * location below it.
     */
    private val locationPermissions = mutableListOf<String>()

    /**
     * A no-op by default; the web view's scroll callback forwards its flag through this.
     */
    private var canViewPagerScroll: (canScroll: Boolean) -> Unit = { _ -> }

    /**
     * Stays null until setOnStoreSelected is called, and every call site uses ?. so selections are
     * dropped until then.
     */
    private var onSelectStore: Action1<Int>? = null

    // URL endings that are handled natively instead of inside the web view
    private val restrictedAccessTo = arrayListOf("order")

    /**
     * Assigned in onCreateView, so every method that touches views must run after it.
     */
    private lateinit var binding: GdkHomeScreenFragmentBinding

    @Inject
    lateinit var businessProfile: BusinessProfile

    private lateinit var viewModel: GDKHomeScreenFragmentViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Stays true unless the host activity is a MainActivity. When false, the app bar is hidden,
     * the tab title replaces the back arrow, and onBackPressed walks the web history.
     */
    private var isInStartMode = true

    @Inject
    lateinit var progressStack: ProgressStack

    @Inject
    lateinit var appStyle: AppStyle

    @Inject
    lateinit var styleConstants: StyleConstants

    companion object {
        @JvmStatic
        fun getInstance(
            tabTitleId: Int
        ): GDKHomeScreenFragment {
            // Hands tabTitleId to createBaseArgs and stores the result as the fragment's
            // arguments.
            return GDKHomeScreenFragment().apply {
                arguments = createBaseArgs(
                    tabTitleId
                )
            }
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GdkHomeScreenFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before the ViewModelProvider call, because viewModelFactory is one of the
        // injected fields.
        DI.getAppComponent().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(GDKHomeScreenFragmentViewModel::class.java)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            locationPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        } else {
            locationPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        val logo = appStyle.imageScaledPaths[4]
        picasso.load(logo).into(binding.ivBusinessLogo)


        // Any host other than MainActivity, such as StartActivity, counts as start mode.
        isInStartMode = (requireActivity() !is MainActivity)
        if (!isInStartMode) {
            binding.appbar.gone()
        }
        invalidateToolbar()
        setOnAccountClick()

        initWebView()

        invalidateColours()

        setOnBack()

        setObserveUserLoginState()
    }

    private fun invalidateColours() {
        // The same accent is used three times: on the toolbar drawable, the toolbar background and
        // the progress bar tint.
        val accent = appStyle.colours[2].color
        // SRC_ATOP paints the accent only where the drawable is opaque, so its shape is kept. If
        // the drawable can't be loaded, the collapsing toolbar keeps its current background.
        val progressBackgroundWithStyling = AppCompatResources.getDrawable(requireContext(), R.drawable.gdk_bottom_part_toolbar)?.apply {
            colorFilter = BlendModeColorFilterCompat
                .createBlendModeColorFilterCompat(accent,
                    BlendModeCompat.SRC_ATOP
                )
        }
        progressBackgroundWithStyling?.let { binding.collapsingToolbar.background = it }
        binding.toolbar.setBackgroundColor(accent)
        binding.progressBar.indeterminateTintList = ColorStateList.valueOf(accent)

    }


    override fun onDestroy() {
        super.onDestroy()
        // Needs onViewCreated to have run, since viewModel is lateinit.
        viewModel.onDestroy()
    }

    private fun setObserveUserLoginState() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Each emission
        // redraws the greeting.
        viewModel.observeUserLoginState().observe(viewLifecycleOwner) {
            invalidateToolbar()
        }
    }

    private fun setOnBack() {
        // Only a StartActivity host gets this dispatcher. If the web view has no history, a back
        // press inside it does nothing.
        val act = requireActivity()
        if (act is StartActivity) {
            act.setOnBackDispatcher {
                if (binding.webViewGDK.canGoBack()) {
                    binding.webViewGDK.goBack()
                }
            }
        }
    }

    private fun setOnAccountClick() {

        binding.profilePicture.setOnClickListener {
            // A tap does something only when the user is logged out; it opens the login dialog
            // with the id -1.
            if (!viewModel.isUserLoggedIn()) {
                LoginForAccountFragment.getInstance(-1).showDialog(requireActivity().supportFragmentManager)
            }
        }
    }

    private fun invalidateToolbar() {
        val accent = appStyle.colours[1]
        binding.tvUserGreeting.setTextColor(accent.color)
        binding.tvLoggedUserName.setTextColor(accent.color)

        binding.tvUserGreeting.setTypeface(null, Typeface.BOLD)
        binding.tvLoggedUserName.setTypeface(null, Typeface.BOLD)
        // Both branches show the greeting; only a logged-in user also gets the first name, and a
        // previous name is cleared on logout.
        if (viewModel.isUserLoggedIn()) {
            binding.tvUserGreeting.text = viewModel.getGreeting()
            binding.tvLoggedUserName.text = viewModel.getUserFirstName()
        } else {
            binding.tvUserGreeting.text = viewModel.getGreeting()
            binding.tvLoggedUserName.text = ""
        }

        // The view model returns a string resource id; it is resolved here and formatted into the
        // toolbar subtitle template.
        val subGreeting = viewModel.getSubGreetingForToolbarStringResource().run { getString(this) }
        binding.tvHomeScreenToolbarSub.text = getString(R.string.tv_home_screen_toolbar_sub, subGreeting)
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume; onPageFinished or enableGoBack may set it again later.
        binding.toolbar.navigationIcon = null
    }

    fun setOnStoreSelected(callback: Action1<Int>) {
        onSelectStore = callback
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // JavaScript must be on for the page to reach the bridge added below.
        binding.webViewGDK.settings.javaScriptEnabled = true
        binding.webViewGDK.settings.javaScriptCanOpenWindowsAutomatically = true

        fun init(hsjsi: HomeScreenJSInterface) {

            binding.webViewGDK.setCanScroll {
                canViewPagerScroll.invoke(it)
            }

            // Each tab index the page reports is passed to onSelectStore. In MainActivity mode the
            // activity also scrolls to the menu first.
            hsjsi.observeStoreSelection().observe(viewLifecycleOwner) { tabIndex ->

                if (!isInStartMode) {
                    (requireActivity() as MainActivity).scrollToMenuFromHome()
                }
                onSelectStore?.call(tabIndex)
            }

            // The page calls the bridge through this global name.
            val gdkJSmethodName = "Android"
            binding.webViewGDK.addJavascriptInterface(hsjsi, gdkJSmethodName)
            binding.webViewGDK.webChromeClient = WebChromeClient()
            binding.webViewGDK.setWebViewClient(object : WebViewClient() {
                // The WebResourceRequest overload of shouldOverrideUrlLoading only exists from API
                // 24.
                @RequiresApi(api = Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest
                ): Boolean {

                    // Takes the text after the last slash. For a path ending in /menu/order, the
                    // +1 skips the slash and lastWord is "order". A trailing slash gives "", and a
                    // query such as order?x=1 does not match. With no slash, -1 + 1 is 0, so the
                    // whole string is used.
                    val lastBackSlash = 1 + request.url.toString().lastIndexOf('/')
                    val lastWord = request.url.toString().substring(lastBackSlash)
                    // A restricted ending selects store 0. The return below is then true, so the
                    // web view does not load it.
                    if (lastWord in restrictedAccessTo) onSelectStore?.call(0)
                    // A page of another host than the home page opens in the browser, so the
                    // "Android" bridge is only ever offered to the home site.
                    else if (request.isForMainFrame && !request.url.host.equals(Uri.parse(businessProfile.homeUrl).host, ignoreCase = true)) {
                        Util.openUrlInBrowser(requireContext(), request.url.toString())
                        return true
                    }
                    // False for same-host pages and for subframes, which lets the web view load
                    // them itself.
                    return lastWord in restrictedAccessTo
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // With history, the back arrow or page title is shown. In MainActivity mode
                    // without history, the tab title is reset. In start mode without history, the
                    // arrow is removed.
                    if (binding.webViewGDK.canGoBack()) {
                        enableGoBack(view?.title)
                    } else if (!isInStartMode) {
                        setToolbarTitle(getTabIndex(), null)
                    } else {
                        binding.toolbar.navigationIcon = null
                    }
                    // Every finished page is shown from the top.
                    view?.scrollTo(0, 0)

                    // Runs only while the web view is still GONE. After this it is visible, so
                    // later page loads skip the animation.
                    if (binding.webViewGDK.visibility == View.GONE) {
                        binding.progressBar.gone()
                        binding.webViewGDK.alpha = 0f
                        binding.webViewGDK.visible()
                        val fadeInAnim = ValueAnimator
                            .ofFloat(0f, 1f)
                            .apply {
                                interpolator = LinearInterpolator()
                                duration = 333
                                addUpdateListener {
                                    binding.webViewGDK.alpha =
                                        it.animatedValue as Float
                                }
                            }

                        // In start mode the page also shrinks from 140% to full size over the same
                        // 333 ms as the fade.
                        val scaleDownSPLASH = ValueAnimator
                            .ofFloat(1.4f, 1f)
                            .apply {
                                interpolator = FastOutSlowInInterpolator()
                                duration = 333
                                addUpdateListener {
                                    val scaleVal = it.animatedValue as Float
                                    binding.webViewGDK.scaleX = scaleVal
                                    binding.webViewGDK.scaleY = scaleVal
                                }
                            }

                        val set = AnimatorSet().apply {
                            playTogether(fadeInAnim)
                            // The scale animator joins the set only in start mode, so MainActivity
                            // mode just fades.
                            if (isInStartMode) playTogether(scaleDownSPLASH)
                        }
                        set.start()
                    }
                    super.onPageFinished(view, url)
                }
            })
            binding.webViewGDK.webChromeClient = WebChromeClient()
            binding.webViewGDK.loadUrl(businessProfile.homeUrl)

        }
        init(HomeScreenJSInterface())

    }

    /**
     * The "Home" default applies only when no argument is given. onPageFinished passes
     * view?.title, which may be null.
     */
    private fun enableGoBack(title: String? = "Home") {
        if (!isInStartMode) {
            setToolbarTitle(getTabIndex(), title)
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_ios_24)
            binding.toolbar.setNavigationOnClickListener {
                // Each tap steps back one page in the web view's history.
                binding.webViewGDK.goBack()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Returns true only in MainActivity mode when the web view can go back. Returning false
        // leaves the back press to the caller. Start mode relies on the dispatcher set in
        // setOnBack instead.
        return if (!isInStartMode) {
            if (binding.webViewGDK.canGoBack()) {
                binding.webViewGDK.goBack()
                true
            } else {
                false
            }
        } else {
            false
        }
    }

}
