/*
 * Drives CouponPresenter against ServerTest's mock server, recording each view callback in seen.
 * The tests load coupons and order coupons, exchange one coupon, and check that a refusal reaches
 * showError with its message.
 */
package com.ch999.jiujibase.preseter

import com.ch999.jiujibase.model.CouponBean
import com.scorpio.baselib.http.ServerTest
import org.junit.Assert.assertEquals
import org.junit.Test

class CouponPresenterTest : ServerTest() {
    private val presenter = CouponPresenter(context, object : CouponContract.CouponsView {
        override fun showCoupons(bean: CouponBean) { seen += bean }
        override fun showError(msg: String?) { seen += msg }
        override fun onCouponExchanged(bean: CouponBean.ListBean) { seen += bean }
    })

    @Test
    fun loadCouponsShowsTheCoupons() {
        reply("""{"code":0,"msg":"","data":{"list":[{"confId":"7","status":0}]}}""")
        presenter.loadCoupons("o1", null, null, true)
        awaitMain()
        // The list item's confId survives parsing into CouponBean.
        assertEquals("7", (seen[0] as CouponBean).list!![0].confId)
    }

    @Test
    fun exchangeCouponReturnsTheBeanWithCodeAndStatus() {
        reply("""{"code":0,"msg":"","data":{"couponMa":"XYZ"}}""")
        val bean = CouponBean.ListBean().apply { confId = "7" }
        presenter.exchangeCoupon(bean, "member")
        awaitMain()
        // The exchanged bean passed back is the same instance that was sent in.
        assertEquals(listOf<Any?>(bean), seen)
        // Exchange copies the returned couponMa into code and sets status to 1 on that bean.
        assertEquals("XYZ 1", "${bean.code} ${bean.status}")
        // The exchange is a form POST of confId and the from value.
        assertEquals("confId=7&from=member", server.takeRequest().body.readUtf8())
    }

    @Test
    fun loadOrderCouponsShowsTheCoupons() {
        reply("""{"code":0,"msg":"","data":{"list":[]}}""")
        // Many arguments can be null; the reply still yields a CouponBean with an empty list.
        presenter.loadOrderCoupons("1", "9", null, null, null, null, null, false, 0, 1, true)
        awaitMain()
        assertEquals(0, (seen[0] as CouponBean).list!!.size)
    }

    @Test
    fun aRefusedReplyShowsItsMessage() {
        // A non-zero code with null data goes to showError with the envelope's msg.
        reply("""{"code":5,"msg":"expired","data":null}""")
        presenter.loadCoupons("o1", null, null, false)
        awaitMain()
        // Only the message is recorded; showCoupons is not called.
        assertEquals(listOf<Any?>("expired"), seen)
    }
}
