package pricing

// How a card machine product is priced, under the names the product selection's cost summary
// reads (one class each: the product's payment option, CardScheme, and its kinds).

typealias ProductPricing = app.productdetail.model.CardScheme

typealias UpfrontPricing = app.productdetail.model.UpfrontFee

typealias MonthlyPricing = app.productdetail.model.ServiceFee

typealias DefaultMonthlyPricing = app.productdetail.model.ViewMoreProductAction
