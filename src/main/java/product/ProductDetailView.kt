package product

import android.widget.TextView
import com.ch999.product.data.DetailNoCacheEntity
import com.ch999.product.data.DetailStaticEntity
import com.ch999.product.data.ProductSpecEntity

/**
 *
 * 产品详情信息
 */
interface ProductDetailView {

    /**
     * Only the positive button carries a URL; the negative button takes just its label.
     */
    fun showDialog(
        title: String,
        content: String,
        positiveStr: String,
        positiveUrl: String,
        negativeStr: String
    )

    /**
     * Pair each call with hideLoading so the indicator is not left showing.
     */
    fun showLoading()

    /**
     * 绑定静态数据
     */
    fun bindStaticDetail(entity: DetailStaticEntity, isCache: Boolean)

    /**0:新品 1:旧品 2:退款中
     */
    fun showType(type: Int)

    /**
     * 刷新文本
     */
    fun refreshPrice()

    /**
     * 加载页面
     * 098刚好拿到正确的qPpid
     * 并且初始化rebornView
     */
    fun loadQpid(qPpid: String)

    /**
     * 滑动看参数
     * 点评会使用
     */
    fun showCart()

    /**
     * 电子烟详情页面
     */
    fun setEsmokeMode(isESmoke: Boolean)

    /**
     * 滑动内容
     * @needExpandParam 为true时打开规格页面
     */
    fun slideContent(index: Int, isUserClick: Boolean = false, needExpandParam: Boolean = false)


    /**
     * 关闭整个页面
     */
    fun onBack()

    /**
     * 选中 滑动
     * index 选中
     */
    fun scrollToIndex(index: Int)

    /**
     * 显示/隐藏
     */
    fun setVisible(isShow: Boolean)

    /**
     * 显示隐藏多个菜单
     */
    fun showMenus(menus: List<Int>)

    /**
     * 显示加车的文字
     */

    fun showAddText(addText: String)

    /**
     * 绑定动态数据
     */
    fun bindNoCacheDetail(entity: DetailNoCacheEntity?)

    /**
     * 显示网络参数
     */
    fun bindProductSpec(entity: ProductSpecEntity)

    /**
     * 点击结算控件进行相关处理
     */
    fun bindActionButtons(buyNow: TextView, addToCart: TextView)

    /**
     * 隐藏加车
     * type 1 仅显示"立即购买"
     * type 2 显示"已售罄"
     * type 3 只隐藏"加入购物车"
     */
    fun hideContent(type: Int)


    /**
     * 底部加车控件 2,3 刷新显示
     */
    fun refreshCart()


    /**
     * 左侧规格列表滚动回调
     * 让右侧 高度0-1，0显示 1隐藏 中间为百分比渐变
     */
    fun setScrollFraction(fraction: Float)


    /**
     * Counterpart of showLoading.
     */
    fun hideLoading()

    /**
     * 是否重新加载页面
     */
    fun setPosition(index: Int)

    /**
     * Counterpart of showAddText.
     */
    fun hideAddText()

}
