/*
 * Wraps an ORMLite Dao for EmployeeBean rows, obtained from the shared DBHelper, and offers list
 * queries, single-row lookups, an update, and bulk insert and delete. Every method catches
 * SQLException, prints its trace and returns a fallback: an empty list, an empty EmployeeBean, -1,
 * or nothing. Column names for the equality filters come from TableField constants, which this
 * class inherits by implementing that interface.
 */
package com.evrofen.environment.db;

import com.j256.ormlite.dao.Dao;
import com.evrofen.environment.bean.EmployeeBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 员工DAO
 */
public class EmployeeDao implements TableField{
    private DBHelper dbHelper;
    private Dao<EmployeeBean,Integer> employeeDao;

    /**
     * If getHelper or getDao throws SQLException, the trace is printed and employeeDao stays null.
     * The methods below catch only SQLException, so a later call would then end in a
     * NullPointerException.
     */
    public EmployeeDao(){
        try {
            dbHelper = DBHelper.getHelper();
            employeeDao = dbHelper.getDao(EmployeeBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询所有的员工数据
     * @return
     */
    public List<EmployeeBean> querys(){
        List<EmployeeBean> employeeList = new ArrayList<>();
        try {
            employeeList = employeeDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return employeeList;
    }

    /**
     * 根据部门ID查询员工列表
     * @return
     */
    public List<EmployeeBean> querys(String departId){
        List<EmployeeBean> employeeList = new ArrayList<>();
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put(DepartmentId,departId);
            // queryForFieldValues matches rows whose DepartmentId column equals departId; the key
            // has to equal the column name exactly.
            employeeList = employeeDao.queryForFieldValues(map);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return employeeList;
    }
    /**
     *查询指定员工
     * @return
     */
    public EmployeeBean queryEmployee(String id)
    {

        try {
            List<EmployeeBean> employeeList = new ArrayList<>();
            HashMap<String, Object> map = new HashMap<>();
            map.put(Id,id);
            employeeList = employeeDao.queryForFieldValues(map);
            // No match and a database error both return a new, empty EmployeeBean, so callers
            // always get a non-null bean and cannot tell the two apart; with duplicate Ids the
            // first row returned wins.
            if(employeeList==null||employeeList.isEmpty())
            {
                return new EmployeeBean();
            }
            return employeeList.get(0);
        } catch (SQLException e) {
            e.printStackTrace();
            return new EmployeeBean();

        }
    }
    /**
     * 根据IMId查找员工
     * */
    public EmployeeBean queryEmployeeByIMId(String imId)
    {
        try {
            List<EmployeeBean> employeeList = new ArrayList<>();
            HashMap<String, Object> map = new HashMap<>();
            // Same lookup keyed on the IMid column, with the same empty-bean fallback.
            map.put(IMid,imId);
            employeeList = employeeDao.queryForFieldValues(map);
            if(employeeList==null||employeeList.isEmpty())
            {
                return new EmployeeBean();
            }
            return employeeList.get(0);
        } catch (SQLException e) {
            e.printStackTrace();
            return new EmployeeBean();
        }
    }

    public int update(EmployeeBean bean){
        // Returns ORMLite's count of rows updated, or -1 when the update throws.
        int ret = -1;
        try {
            ret = employeeDao.update(bean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 批量新增员工列表
     * @param tableList
     */
    public void adds(final List<EmployeeBean> tableList){
        try {
            employeeDao.create(tableList);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除员工
     * @param tableList
     */
    public void deletes(List<EmployeeBean> tableList){
        try {
            employeeDao.delete(tableList);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除所有的员工记录
     */
    public void deleteAll(){
        try {
            // A delete builder with no where clause deletes every row in the table.
            employeeDao.deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
