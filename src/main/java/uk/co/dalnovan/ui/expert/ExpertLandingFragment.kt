/*
 * Shows the subscription screen for the "expert" product: it connects a Play Billing client when
 * the view is created, and once setup succeeds it queries the monthly and yearly plans, fills in
 * their prices and wires up plan selection. The subscribe button launches the purchase flow for a
 * signed-in user and otherwise starts a login, after which onLoginFinished queries again and
 * resumes the purchase. Purchase results go to the shared view model and are acknowledged. A
 * column chart compares free and expert limits, and the toolbar title and limit text depend on the
 * "featureSelected" and "giveTrial" intent extras.
 */
package uk.co.dalnovan.ui.expert

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.patrykandpatryk.vico.core.axis.AxisPosition
import com.patrykandpatryk.vico.core.axis.horizontal.HorizontalAxis
import com.patrykandpatryk.vico.core.axis.vertical.VerticalAxis
import com.patrykandpatryk.vico.core.chart.column.ColumnChart
import com.patrykandpatryk.vico.core.entry.ChartEntryModelProducer
import com.patrykandpatryk.vico.core.entry.FloatEntry
import app.databinding.SubscriptionBinding
import app.expert.AxisLabelFormatter
import app.expert.ExpertLandingBaseFragment
import app.expert.LimitLabelFormatter
import app.expert2.ExpertFeature
import kotlinx.coroutines.launch
import uk.co.dalnovan.R
import viewgroup.logEvent
import viewgroup.recordException

/**
 * Registers itself as both the purchase-update listener and the connection-state listener of its
 * own BillingClient, so all Play Billing callbacks arrive in the overrides below.
 */
class ExpertLandingFragment : ExpertLandingBaseFragment(), PurchasesUpdatedListener,
    BillingClientStateListener {

    /**
     * Scoped to the host activity, so purchase tokens and cancellations reach state that outlives
     * this fragment.
     */
    private val viewModel: ExpertViewModel by activityViewModels()
    private lateinit var binding: SubscriptionBinding
    private lateinit var billingClient: BillingClient
    /**
     * Counts disconnect callbacks; onBillingServiceDisconnected reconnects only while the count is
     * below 3, which allows at most two reconnects for the fragment's lifetime.
     */
    private var reconnectAttempts = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored before the root is returned so that onViewCreated and every later
        // callback can use it.
        return SubscriptionBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        billingClient = BillingClient.newBuilder(requireContext())
            .setListener(this)
            .enablePendingPurchases()
            .build()
        // Connecting is asynchronous; its outcome arrives in onBillingSetupFinished, which is
        // where the prices get loaded.
        billingClient.startConnection(this)

        lifecycleScope.launch {
            bindToolbarTitle()
        }

        binding.promoCodeText.text = "7DAYTRIAL"

        // The trial offer is shown only when the launching intent carries giveTrial = true; a
        // missing extra or a null activity counts as false.
        val showTrialOffer = activity?.intent?.getBooleanExtra("giveTrial", false) == true
        binding.freeTrialContainer.visibility = if (showTrialOffer) View.VISIBLE else View.GONE

        // Set up click listeners
        binding.promoCodeText.setOnClickListener {
            // Copies the same code that is displayed in promoCodeText.
            clipboard.text = "7DAYTRIAL"
            makeToast(R.string.copied_to_clipboard)
        }

        if (showTrialOffer) {
            logEvent(21, null)
        }

        // Set up chart
        (binding.chartView.chart as ColumnChart).apply {
            mergeMode = ColumnChart.MergeMode.Grouped
        }
        lifecycleScope.launch {
            bindToolbarTitle()
            val features = viewModel.getLimitFeatures()

            // Free-limit series, with each feature's list index as its x value. The !! throws if
            // any feature has no freeLimit.
            val userModel = features.mapIndexed { index, feature ->
                FloatEntry(
                    index.toFloat(),
                    feature.freeLimit!!.toFloat()
                )
            }

            // Expert series with the same x values as userModel, so each feature index gets a pair
            // of columns.
            val expertModel = features.mapIndexed { index, feature ->
                FloatEntry(
                    index.toFloat(),
                    feature.expertLimit!!.toFloat()
                )
            }

            (binding.chartView.chart as ColumnChart).apply {
                mergeMode = ColumnChart.MergeMode.Grouped
            }
            // The list order fixes the series order: free first, expert second.
            binding.chartView.model = ChartEntryModelProducer(listOf(userModel, expertModel)).getModel()
            (binding.chartView.bottomAxis as HorizontalAxis<AxisPosition.Horizontal.Bottom>).valueFormatter =
                LimitLabelFormatter(
                    this@ExpertLandingFragment, features
                )
            (binding.chartView.startAxis as VerticalAxis<AxisPosition.Vertical.Start>).valueFormatter =
                AxisLabelFormatter.weatherIntegerLabels
        }
    }

    /**
     * Treats -1, whether the extra is missing or the activity is null, as "no feature" and returns
     * null without touching the repository.
     */
    private suspend fun getSelectedFeatureText(): ExpertFeature? {
        val featureId = activity?.intent?.getIntExtra("featureSelected", -1) ?: -1
        return if (featureId == -1) {
            null
        } else {
            viewModel.expertRepo.getFeature(featureId)
        }
    }

    private suspend fun bindToolbarTitle() {
        // Set up back button
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Set up title text
        val feature = getSelectedFeatureText()
        // With no feature the title is just "Become an Expert Explorer". With a feature it appends
        // ": " and the description string, formatted with expertLimit when that is non-null;
        // orEmpty turns a null let result into "".
        val text = "Become an Expert Explorer" + feature?.let {
            ": " + if (feature.expertLimit != null) getString(
                feature.description, feature.expertLimit
            ) else getString(
                feature.description
            )
        }.orEmpty()
        val spannable = SpannableString(text)
        // The first "Expert" always sits in the fixed prefix at index 7, so the colour span covers
        // indices 7 to 13, exactly the six letters.
        val start = text.indexOf("Expert")
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), R.color.expert
                )
            ), start, start + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        val view = binding.limitText
        // The limit line appears only when the feature has a freeLimit. Feature ids 0 and 2 use
        // the per-month wording.
        val showLimitText = feature?.freeLimit != null
        val newLimit = feature != null && (feature.id == 0 || feature.id == 2)
        val limitString = if (newLimit)
            R.string.free_limit_error_per_month
        else
            R.string.free_limit_error
        if (showLimitText) {
            // showLimitText being true implies feature is non-null, which is what the !! relies
            // on.
            binding.limitText.text = getString(
                limitString, feature!!.freeLimit, getString(
                    feature.title
                )
            )
        }
        view.visibility = if (showLimitText) View.VISIBLE else View.GONE

        binding.toolbar.title = spannable
    }

    /**
     * Searches only the first ProductDetails and returns the first offer whose basePlanId matches.
     * It returns null when no offer matches or the offer list is null, and first() throws on an
     * empty list, so callers must pass a non-empty one.
     */
    private fun findProduct(
        productDetails: List<ProductDetails>, planId: String
    ): ProductDetails.SubscriptionOfferDetails? {
        return productDetails.first().subscriptionOfferDetails?.firstOrNull { it.basePlanId == planId }
    }

    /**
     * Returns null unless the query yields details containing both the monthly and the yearly
     * plan. With updateUi false it returns before touching any view, which is how onLoginFinished
     * uses it.
     */
    private suspend fun getProductDetails(
        updateUi: Boolean
    ): List<ProductDetails>? {

        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("expert")
                .setProductType(BillingClient.ProductType.SUBS).build()
        )

        val params = QueryProductDetailsParams.newBuilder().setProductList(productList)

        val productDetailsResult = billingClient.queryProductDetails(params.build())

        if (productDetailsResult.productDetailsList.isNullOrEmpty()) {
            return null
        }

        val productDetails = productDetailsResult.productDetailsList!!
        val monthlyPlanPricing =
            findProduct(productDetails, "explorer-monthly") ?: return null
        val yearlyPlanPricing =
            findProduct(productDetails, "explorer-yearly") ?: return null

        if (!updateUi) {
            return productDetails
        }

        val expertDetails = productDetails.first()

        // Only the first pricing phase of each plan is shown.
        val formatMonthly = monthlyPlanPricing.pricingPhases.pricingPhaseList.first()
        val monthlyPrice = getString(R.string.monthly_price, formatMonthly.formattedPrice)
        binding.monthlyPriceText.text = monthlyPrice

        val formatProductDetails = yearlyPlanPricing.pricingPhases.pricingPhaseList.first()
        // Uses the symbol of the country currency whose id equals the ISO currency code, falling
        // back to the first character of the formatted yearly price.
        val currency =
            viewModel.countryRepo.countries.value?.mapNotNull { it.currency }?.distinctBy { it.id }
                ?.firstOrNull { it.id == formatProductDetails.priceCurrencyCode }?.symbolOrId
                ?: formatProductDetails.formattedPrice.take(1)

        // Per-month equivalent of the yearly price: for example, 47,990,000 micros / 1,000,000 =
        // 47.99, / 12 = 3.999…, formatted as "4.00" after the symbol.
        val price =
            "${currency}${"%.2f".format(formatProductDetails.priceAmountMicros / 1_000_000f / 12)}"

        val yearlyPrice = getString(R.string.yearly_price, price, formatProductDetails.formattedPrice)
        binding.yearlyPriceText.text = yearlyPrice

        // The yearly plan is preselected until the user taps monthly.
        setPlanSelected(true, expertDetails, yearlyPlanPricing.offerToken)

        binding.yearlyLayout.setOnClickListener {
            setPlanSelected(true, expertDetails, yearlyPlanPricing.offerToken)
        }

        binding.monthlyLayout.setOnClickListener {
            setPlanSelected(false, expertDetails, monthlyPlanPricing.offerToken)
        }

        return productDetails
    }

    /**
     * Replacing the subscribe listener on every selection means it always captures the offer token
     * of the last chosen plan. yearlyLayout.isSelected is also the state that onLoginFinished
     * reads later.
     */
    private fun setPlanSelected(isYearly: Boolean, expertProduct: ProductDetails, token: String) {
        binding.yearlyLayout.isSelected = isYearly
        binding.monthlyLayout.isSelected = !isYearly
        binding.subscribeButton.setOnClickListener {
            subscribe(isYearly, expertProduct, token)
        }
    }

    override fun onLoginFinished() {
        lifecycleScope.launch {
            // Read before the suspending query, so the plan chosen before login is the one
            // resumed.
            val isYearly = binding.yearlyLayout.isSelected
            val products = getProductDetails(updateUi = false) ?: return@launch
            val yearlyPlanPricing =
                findProduct(
                    products,
                    if (isYearly) "explorer-yearly"
                    else "explorer-monthly"
                )
            yearlyPlanPricing ?: return@launch
            val expertDetails = products.first()
            subscribe(
                isYearly, expertDetails, yearlyPlanPricing.offerToken
            )
        }
    }

    /**
     * For a signed-in user, launches the purchase flow; otherwise starts a login, whose completion
     * comes back through onLoginFinished and calls here again. The event is logged in both
     * branches with the plan type, the feature id (-1 when absent) and the login state.
     */
    private fun subscribe(isYearly: Boolean, expertDetails: ProductDetails, token: String) {
        val isLoggedIn = viewModel.userRepo.currentUser.value != null
        if (isLoggedIn) {
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(expertDetails)
                    .setOfferToken(token).build()
            )

            val billingFlowParams =
                BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)
                    .build()

            // This result only says whether the flow launched; the purchase outcome arrives in
            // onPurchasesUpdated.
            val billingResult = billingClient.launchBillingFlow(requireActivity(), billingFlowParams)

            if (handleBillingResult(billingResult)) {
                Log.d("kesD", "subscribe: $billingResult")
            }
        } else {
            lifecycleScope.launch {
                login()
            }
        }

        val id = activity?.intent?.getIntExtra("featureSelected", -1) ?: -1
        logEvent(
            20, bundleOf(
                "type" to if (isYearly) "yearly" else "monthly",
                "id" to id,
                "loggedIn" to isLoggedIn
            )
        )
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Prices are queried only after an OK setup; any other code other than a cancel shows the
        // error toast inside handleBillingResult.
        if (handleBillingResult(billingResult)) {
            lifecycleScope.launch {
                getProductDetails(true)
            }
        }
    }

    override fun onLoginStarted() {
        Toast.makeText(context, "You must login to become an expert.", Toast.LENGTH_LONG).show()
    }

    override fun onBillingServiceDisconnected() {
        reconnectAttempts++
        if (reconnectAttempts < 3) {
            billingClient.startConnection(this)
        }
    }

    private fun handleBillingResult(billingResult: BillingResult): Boolean {
        // OK returns true and USER_CANCELED returns false, both silently. Every other code shows a
        // toast, records an exception and returns false.
        return when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> true
            BillingClient.BillingResponseCode.USER_CANCELED -> false
            else -> {
                Toast.makeText(
                    requireContext(),
                    "Sorry, something went wrong.",
                    Toast.LENGTH_LONG
                ).show()
                recordException(Exception("Error subscribing: $billingResult"))
                false
            }
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult, purchases: MutableList<Purchase>?
    ) {
        // Only the first purchase in the list is recorded and considered for acknowledgement.
        if (handleBillingResult(billingResult) && !purchases.isNullOrEmpty()) {
            viewModel.addGooglePurchase(purchases[0].purchaseToken)
            lifecycleScope.launch {
                val purchase = purchases[0]
                // Only purchased, not yet acknowledged purchases need acknowledging
                val acknowledgeParams =
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()
                    } else {
                        null
                    }
                // result is null when no acknowledgement was sent, and is logged as "null".
                val result = acknowledgeParams?.let { billingClient.acknowledgePurchase(it) }
                logDebug(result.toString())
            }
            binding.outerLayout.post {
                onLoginStarted()
            }
        }

        val showTrialOffer = activity?.intent?.getBooleanExtra("giveTrial", false) == true
        // A cancellation is reported to the view model only when the trial offer is not being
        // shown.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED && !showTrialOffer) {
            viewModel.onPurchaseCanceled()
        }

        Log.d("kesD", "onPurchasesUpdated: $billingResult $purchases")
    }
}
