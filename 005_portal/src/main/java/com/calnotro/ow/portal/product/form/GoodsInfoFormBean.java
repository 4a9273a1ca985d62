/*
 * Groups six product-related beans for a goods information form into one mutable holder. The
 * constructor gives each field a new bean instance, so a fresh form returns non-null objects from
 * every getter and callers can fill nested values directly. Each setter replaces a whole bean by
 * reference and takes any value, null included.
 */
package com.calnotro.ow.portal.product.form;

import com.calnotro.ow.portal.product.bean.CommodityInfoBean;
import com.calnotro.ow.portal.product.bean.ProductDescriptionBean;
import com.calnotro.ow.portal.product.bean.ProductInfoBean;
import com.calnotro.ow.portal.product.bean.ProductItemBean;
import com.calnotro.ow.portal.product.bean.ProductPriceBean;
import com.calnotro.ow.portal.product.bean.ProductSaleRuleBean;

public class GoodsInfoFormBean {

    /**
     * None of these fields is final, so any part can be swapped after construction through its
     * setter.
     */
    private ProductInfoBean productInfo;
    private ProductItemBean productItem;
    private ProductDescriptionBean productDescription;
    private ProductPriceBean productPrice;
    private CommodityInfoBean commodityInfo;
    private ProductSaleRuleBean productSaleRule;



    /**
     * Creating all six beans up front lets code that reads or writes nested properties skip null
     * checks, unless a setter later stores null.
     */
    public GoodsInfoFormBean() {
        productInfo = new ProductInfoBean();
        productItem = new ProductItemBean();
        productDescription = new ProductDescriptionBean();
        productPrice = new ProductPriceBean();
        commodityInfo = new CommodityInfoBean();
        productSaleRule = new ProductSaleRuleBean();
    }

    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

    /**
     * Assigns the caller's object itself, not a copy, so changes made through the caller's
     * reference show up in this form too.
     */
    public void setProductInfo(ProductInfoBean productInfo) {
        this.productInfo = productInfo;
    }

    public ProductItemBean getProductItem() {
        return productItem;
    }

    public void setProductItem(ProductItemBean productItem) {
        this.productItem = productItem;
    }

    public ProductDescriptionBean getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(ProductDescriptionBean productDescription) {
        this.productDescription = productDescription;
    }

    public ProductPriceBean getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(ProductPriceBean productPrice) {
        this.productPrice = productPrice;
    }

    public CommodityInfoBean getCommodityInfo() {
        return commodityInfo;
    }

    public void setCommodityInfo(CommodityInfoBean commodityInfo) {
        this.commodityInfo = commodityInfo;
    }

    public ProductSaleRuleBean getProductSaleRule() {
        return productSaleRule;
    }

    public void setProductSaleRule(ProductSaleRuleBean productSaleRule) {
        this.productSaleRule = productSaleRule;
    }

}
