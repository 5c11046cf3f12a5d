/*
 * Screen callbacks receiving loaded table names and forwarded-request notices.
 */
package com.garrevio.whitelabel.fragments.tables.contract

interface TableView{
    fun onTablesLoaded(tables : List<String>)
    fun onRequestForwarded(randomNumber: Int)
    fun setupClickListener()
}
