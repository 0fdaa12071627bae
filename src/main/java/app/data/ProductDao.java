/*
 * Maps product records between ProductModel objects and one SQLite table, reached through the
 * helper from DatabaseHelper, and keeps a ProductImageDao in step with each write. Writes go
 * through toContentValues, which fills one ContentValues per model. Reads query the columns array
 * and turn each cursor row into a model with readModel, which also hands the model to the image
 * store. save and saveOrUpdate store images as well as the row, and both delete methods call the
 * image store before removing rows. Each query opens a cursor, counts its rows, walks them with
 * moveToNext, then closes it.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welvatix.drumtunepro.pojo.ProductModel;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.NonNull;
import format.FormatBuilder;
import query.LikeClauseBuilder;
import sql.SqlBuilder;

import java.util.ArrayList;

/**
 * All fields are final and set once in the constructor. Each database method fetches a readable or
 * writable database from the helper when it runs, so one instance can serve repeated calls.
 */
public class ProductDao {

    /**
     * Projection passed to every query. It must hold each column that readModel and getNameByCode
     * look up by name, since getColumnIndex only finds columns present in the cursor.
     */
    public final String[] columns = {jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|~"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{~"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp~\u007f"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{}"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|y"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{|"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp~}"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{\u007fs"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xr\u007f"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{s"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{r"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spt{"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sptz"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tyru"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssu|"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fsty"),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spty")};
    public final SQLiteOpenHelper dbHelper;
    public final Context context;
    /**
     * Image store for products. Saves and deletes here call into it, and readModel returns
     * whatever its loadImages call returns.
     */
    public final ProductImageDao downloadStore;

    /**
     * The helper comes from DatabaseHelper.getInstance, while a new image store is built for each
     * DAO with the same context.
     */
    public ProductDao(Context context) {
        this.dbHelper = DatabaseHelper.getInstance(context);
        this.context = context;
        this.downloadStore = new ProductImageDao(context);
    }

    /**
     * Images are written before the row is inserted. The row id that insert returns is dropped,
     * and the caller gets back the same object it passed in.
     */
    public ProductModel save(ProductModel productModel) {
        ContentValues productValues = toContentValues(productModel);

        downloadStore.saveImages(productModel);

        SQLiteDatabase database = dbHelper.getWritableDatabase();
        database.insert(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sptx"), null, productValues);
        return productModel;
    }

    /**
     * Runs each string in list order on the writable database with execSQL, one statement at a
     * time with no enclosing transaction. An empty list does nothing.
     */
    public void executeStatements(ArrayList<String> sqlRequest) {
        SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
        for (String sql : sqlRequest) {
            writableDatabase.execSQL(sql);
        }
    }

    /**
     * Builds the where clause by joining a fixed prefix, the id and a fixed suffix through
     * SqlBuilder.concat. If several rows match, the loop overwrites the result so the last row
     * wins; with no match it returns null.
     */
    public ProductModel findById(int id) {
        String whereClause = SqlBuilder.concat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssu\u007f"), id,
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tzrx"));

        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor cursor = database.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sptx"), columns,
                whereClause, null, null, null, null);

        int numberRows = cursor.getCount();
        ProductModel productModel = null;
        if (numberRows > 0) {
            while (cursor.moveToNext()) {
                productModel = readModel(cursor);
            }
        }
        cursor.close();
        return productModel;
    }

    /**
     * The keyword and fixed pieces go through LikeClauseBuilder.concat to form the whole selection
     * text, and no selection arguments are bound. Every matching row is mapped through readModel,
     * and an empty list, never null, comes back when nothing matches.
     */
    public ArrayList<ProductModel> findByKeyword(String keyword) {
        String whereClause = LikeClauseBuilder.concat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|\u007f"),
                keyword, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spyx"),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tyru"),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spt\u007f"));
        ArrayList<ProductModel> results = new ArrayList<>();
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor cursor = database.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sptx"), columns,
                whereClause, null, null, null, null);

        int numberRows = cursor.getCount();
        if (numberRows > 0) {
            while (cursor.moveToNext()) {
                ProductModel productModel = readModel(cursor);
                results.add(productModel);
            }
        }
        cursor.close();
        return results;
    }

    /**
     * The where clause is built in a fixed order: the keyword part and separator, then the drum
     * type column and value with another separator, then a second column and the brand id. The
     * diameter column is appended last, and the final call combines that builder with the diameter
     * column and one more fixed piece.
     */
    public ArrayList<ProductModel> findFiltered(String keyword, int productBrandId, int drumType, String selectedInPack) {
        String keywordPrefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|\u007f");
        String separator = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spyx");
        String drumTypeColumn = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp~\u007f");
        String valuePrefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spy\u007f");
        // drumType and productBrandId are appended as numbers directly into the text, each after
        // the same valuePrefix, so only the in-pack value travels as a bound argument.
        StringBuilder whereBuilder =
                FormatBuilder.start(keywordPrefix, keyword, separator, drumTypeColumn, valuePrefix)
                        .append(drumType).append(separator)
                        .append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{}")).append(valuePrefix)
                        .append(productBrandId)
                        .append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spt~"));
        String diameterColumn = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp~}");
        String whereClause = android.support.v4.media.b_2.a(whereBuilder.append(diameterColumn)
                        .append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spt}")), diameterColumn,
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spt|"));

        // The in-pack argument is wrapped on both sides with the same affix
        String argumentAffix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|r}z");
        // This single entry is the only selection argument, so the clause needs a placeholder for
        // it. What is bound is the result of this call, not selectedInPack itself.
        String[] args = { android.support.v4.media.l_2.a(argumentAffix, selectedInPack, argumentAffix) };

        ArrayList<ProductModel> results = new ArrayList<>();
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor cursor = database.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sptx"), columns,
                whereClause, args, null, null, null);

        int numberRows = cursor.getCount();
        if (numberRows > 0) {
            while (cursor.moveToNext()) {
                ProductModel productModel = readModel(cursor);
                // Rows not flagged as downloaded get a second loadImages call on top of the one
                // inside readModel. Its return value is dropped, so any effect must come through
                // changes to this same model object.
                if (!productModel.isDownloaded) {
                    downloadStore.loadImages(productModel);
                }
                results.add(productModel);
            }
        }
        cursor.close();
        return results;
    }

    /**
     * Uses the same prefix and suffix as findById, here wrapped around the code string. With no
     * match, the method returns the fixed string assigned below.
     */
    public String getNameByCode(String code) {
        String whereClause = android.support.v4.media.l_2.a(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssu\u007f"), code,
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tzrx"));

        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor cursor = database.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sptx"), columns,
                whereClause, null, null, null, null);

        int numberRows = cursor.getCount();
        String nameProduct = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
        if (numberRows > 0) {
            while (cursor.moveToNext()) {
                // Reads the column that toContentValues fills from getName, so headType holds the
                // stored product name. The last matching row's value is the one returned.
                String headType = cursor.getString(cursor.getColumnIndex(
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{~")));
                nameProduct = headType;
            }
        }
        cursor.close();
        return nameProduct;
    }


    /**
     * Maps each model getter to its column key. These keys must match the ones readModel reads
     * back, or a saved field will not round-trip.
     */
    @NonNull
    public final ContentValues toContentValues(ProductModel productModel) {
        ContentValues productValues = new ContentValues();

        Integer idProduct = productModel.getId();
        productValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|~"), idProduct);

        String name = productModel.getName();
        productValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{~"), name);

        Integer drumTypeId = productModel.getDrumTypeId();
        productValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp~\u007f"), drumTypeId);

        Integer headTypeId = productModel.getHeadTypeId();
        productValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{}"), headTypeId);

        Integer productBrandId = productModel.getProductBrandId();
        productValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|y"), productBrandId);

        String description = productModel.getDescription();
        productValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{|"), description);

        String diameter = productModel.getDiameter();
        productValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp~}"), diameter);

        String color = productModel.getColor();
        productValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{\u007fs"), color);

        Double price = productModel.getPrice();
        productValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xr\u007f"), price);

        // Fills a second column from the same getPrice value, so both columns hold the same number
        // after a write. readModel reads back only the first of them.
        Double price1 = productModel.getPrice();
        productValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{r"), price1);

        String link = productModel.getLink();
        productValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spt{"), link);

        String isInPack = productModel.getIsInPack();
        productValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tyru"), isInPack);

        // Stored as 1 or 0 because SQLite has no boolean type. readModel treats only 1 as true.
        Integer isDownloaded = productModel.isDownloaded ? 1 : 0;
        productValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssu|"), isDownloaded);

        Float version = productModel.getVersion();
        productValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fsty"), version);

        return productValues;
    }

    /**
     * Reads the current row by column name, so the cursor must already sit on a row and include
     * every column read here. It returns what loadImages returns, which need not be the object
     * built above.
     */
    public final ProductModel readModel(Cursor cursor) {
        ProductModel productModel = new ProductModel();

        productModel.setId(cursor.getInt(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|~"))));
        productModel.setName(cursor.getString(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{~"))));
        productModel.setDrumTypeId(cursor.getInt(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp~\u007f"))));
        productModel.setHeadTypeId(cursor.getInt(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{}"))));
        productModel.setProductBrandId(cursor.getInt(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp|y"))));
        productModel.setDescription(cursor.getString(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp{|"))));
        productModel.setDiameter(cursor.getString(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sp~}"))));
        productModel.setColor(cursor.getString(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{\u007fs"))));
        productModel.setPrice(cursor.getDouble(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xr\u007f"))));
        productModel.setLink(cursor.getString(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spt{"))));
        // Any stored value other than exactly 1 becomes false.
        productModel.isDownloaded = cursor.getInt(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssu|"))) == 1;
        productModel.setIsInPack(cursor.getString(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tyru"))));
        productModel.setVersion(cursor.getFloat(cursor.getColumnIndex(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fsty"))));

        return downloadStore.loadImages(productModel);
    }

    /**
     * Runs an unfiltered query over the whole table only to count rows; any row at all yields
     * true.
     */
    public boolean hasProducts() {
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor cursor = database.query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sptx"), columns,
                null, null, null, null, null);

        boolean hasRows = cursor.getCount() > 0;
        cursor.close();
        return hasRows;
    }

    /**
     * Clears the image store before deleting table rows. The boolean comes from the count that
     * delete reports for a null where clause.
     */
    public boolean deleteAll() {
        downloadStore.deleteAllProducts();

        SQLiteDatabase database = dbHelper.getWritableDatabase();
        int rowsAffected = database.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sptx"), null, null);
        return rowsAffected > 0;
    }

    /**
     * Image deletion runs first and is not undone if the row delete then matches nothing. The
     * method returns true only when exactly one row matched the id, so both a missing id and
     * duplicate rows give false.
     */
    public boolean deleteById(int id) {
        downloadStore.deleteProduct(id);

        String whereClause = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssu\u007f") + id
                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tzrx");

        SQLiteDatabase database = dbHelper.getWritableDatabase();
        int rowsAffected = database.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sptx"),
                whereClause, null);
        return rowsAffected == 1;
    }

    /**
     * Tries an update on the row matching the model's id and inserts only when no row was changed.
     * Example: the first call for id 7 updates 0 rows and inserts; a second call updates that row
     * and skips the insert. Images are saved after the row here, whereas save stores them first.
     */
    public void saveOrUpdate(ProductModel productModel) {
        // Same prefix and suffix as findById, joined with plain string concatenation instead of
        // SqlBuilder.
        String whereClause = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssu\u007f") + productModel.getId()
                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tzrx");

        ContentValues productValues = toContentValues(productModel);

        SQLiteDatabase database = dbHelper.getWritableDatabase();
        String tableName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sptx");
        int rowsAffected = database.update(tableName, productValues, whereClause, null);
        if (rowsAffected == 0) {
            database.insert(tableName, null, productValues);
        }
        downloadStore.saveImages(productModel);
    }
}
