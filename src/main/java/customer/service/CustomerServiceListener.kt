/*
 * Callbacks for text messages and store data; both default to no-ops.
 */
package customer.service

import com.ch999.jiujibase.data.StoreCustomerService

interface CustomerServiceListener {
    fun onMessage(msg: String?) {}
    fun onDataReceived(data: StoreCustomerService?) {}
}
