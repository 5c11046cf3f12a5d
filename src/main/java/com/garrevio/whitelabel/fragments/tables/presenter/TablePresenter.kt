package com.garrevio.whitelabel.fragments.tables.presenter

import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.fragments.tables.contract.TableView
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTables
import com.garrevio.whitelabel.logic.usecases.UCSelectTable
import java.util.Random
import javax.inject.Inject

class TablePresenter @Inject constructor(private val ucGetStoreTables : UCGetStoreTables, private val ucSelectTable: UCSelectTable){

    /**
     * Null until setUpTableView attaches a view and again once the view detaches (null), so callbacks
     * arriving then are silently dropped.
     */
    private var tableView : TableView? = null

    init {
        DI.getAppComponent().inject(this)
    }

    fun setUpTableView(tableView : TableView?) {
        this.tableView = tableView
    }

    fun setUpListener() {
        tableView?.setupClickListener()
    }

    fun loadTables() {
        val single = ucGetStoreTables.requestAsync(UCGetStoreTables.Request())

        single.subscribe({ response : UCGetStoreTables.Response ->
            if (response.result != null) {
                // Only table names reach the view, in the order the response lists them.
                val tables = response.result.tables.map { it.name }
                tableView?.onTablesLoaded(tables)
            }
        }, false, null)
    }

    fun selectTable(lastTimeRequested: Long, selectedTable : String?) {
        // A request made within the last three minutes is reported as forwarded without sending it again;
        // otherwise it is sent only once a table is chosen
        if (System.currentTimeMillis() - lastTimeRequested < minutes(3)) {
            forwardedRequest()
        } else if (selectedTable != null) {
            val single = ucSelectTable.requestAsync(UCSelectTable.createRequest(selectedTable))

            // The view is notified only when the result exists and its status is true; a null
            // result or false status produces no callback.
            single.subscribe({ response : UCSelectTable.Response ->
                if (response.result != null && response.result.status) {
                    forwardedRequest()
                }
            }, false, null)
        }
    }

    private fun forwardedRequest() {
        // The view receives a random value of 0 or 1, fresh on each forward, including the
        // throttled path.
        tableView?.onRequestForwarded(Random().nextInt(2))
    }

    private fun minutes(minutes : Int) : Long{
        // Multiplies with a Long literal so the result is Long; for 3 minutes this gives 180000
        // ms.
        return minutes * 60 * 1000L
    }
}
